/*
 * Passes upstream items downstream only while the subscriber has outstanding demand, and hands
 * every other item to a drop callback. Subscribing wraps the downstream in a DropSubscriber, which
 * asks upstream for unbounded items and keeps the downstream's requested count in its own
 * AtomicLong value. onNext emits and decrements when that count is nonzero. Otherwise the item
 * goes to the drop consumer, which here is this operator's own empty accept, so surplus items are
 * discarded.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicLong;

public final class FlowableOnBackpressureDrop<T> extends AbstractFlowableWithUpstream<T, T> implements Consumer<T> {
    /**
     * Always this instance, so dropped items go to the empty accept below.
     */
    final Consumer<? super T> onDropConsumer;

    public FlowableOnBackpressureDrop(Flowable<T> source) {
        super(source);
        onDropConsumer = this;
    }

    @Override
    public void accept(T t) {
    }

    @Override
    protected void subscribeActual(final Subscriber<? super T> s) {
        source.subscribe(
                new DropSubscriber<T>(s, onDropConsumer)
        );
    }

    static final class DropSubscriber<T> extends AtomicLong implements FlowableSubscriber<T>, Subscription {
        private static final long serialVersionUID = -6246093802440953054L;
        final Subscriber<? super T> downstream;
        final Consumer<? super T> onDrop;
        Subscription upstream;
        boolean done;

        DropSubscriber(Subscriber<? super T> downstream, Consumer<? super T> onDrop) {
            this.downstream = downstream;
            this.onDrop = onDrop;
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                // Adds to the AtomicLong demand, capped at Long.MAX_VALUE; a non-positive n fails
                // validation and adds nothing.
                BackpressureHelper.add(this, n);
            }

        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
                // Upstream is never throttled; demand is enforced locally in onNext by dropping
                // what cannot be delivered.
                s.request(9223372036854775807L);
            }

        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            if (this.done) {
                RxJavaPlugins.onError(t);
            } else {
                this.done = true;
                this.downstream.onError(t);
            }
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                // Example: after request(2) the first two items are emitted and the counter falls
                // to 0, so the third item is dropped.
                if (this.get() != 0L) {
                    this.downstream.onNext(t);
                    BackpressureHelper.produced(this, 1L);
                } else {
                    try {
                        this.onDrop.accept(t);
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        // Fatal errors are rethrown first. Upstream is then cancelled before the
                        // error is signalled, so no further items arrive after the terminal event.
                        this.cancel();
                        this.onError(e);
                    }
                }

            }
        }
    }
}
