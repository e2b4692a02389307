package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the upstream disposable until a terminal signal or dispose swaps in tu.DISPOSED; after
 * completion it therefore also reads as disposed.
 */
public final class CallbackObserver<T> extends AtomicReference<st> implements mt<T>, st {
    private static final long serialVersionUID = -7251123623727029452L;
    final hu<? super T> onNext;
    final hu<? super Throwable> onError;
    final cu onComplete;
    final hu<? super st> onSubscribe;

    public CallbackObserver(hu<? super T> onNext, hu<? super Throwable> onError, cu onComplete, hu<? super st> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    public boolean isDisposed() {
        return get() == tu.DISPOSED;
    }

    @Override
    public void dispose() {
        tu.a(this);
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            // Marked disposed before the callback runs, so a later or re-entrant terminal signal
            // is ignored.
            lazySet(tu.DISPOSED);
            try {
                this.onComplete.run();
            } catch (Throwable e) {
                xt.a(e);
                y30.s(e);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only the first terminal signal reaches the callback; a late error goes to y30.s instead
        // of being dropped.
        if (!isDisposed()) {
            lazySet(tu.DISPOSED);
            try {
                this.onError.a(e);
                return;
            } catch (Throwable e1) {
                xt.a(e1);
                // The original error and the callback's own failure are kept together in one wt.
                y30.s(new wt(e, e1));
                return;
            }
        }
        y30.s(e);
    }

    @Override
    public void onNext(T t) {
        if (!isDisposed()) {
            try {
                this.onNext.a(t);
            } catch (Throwable e) {
                // A failing onNext cancels upstream and ends through onError, so no further items
                // arrive and the error callback runs once.
                xt.a(e);
                get().dispose();
                onError(e);
            }
        }
    }

    @Override
    public void onSubscribe(st disposable) {
        // The callback runs only when tu.f accepts the disposable.
        if (tu.f(this, disposable)) {
            try {
                this.onSubscribe.a(this);
            } catch (Throwable e) {
                xt.a(e);
                // A throwing onSubscribe callback cancels the new upstream and reports the failure
                // through onError.
                disposable.dispose();
                onError(e);
            }
        }
    }
}
