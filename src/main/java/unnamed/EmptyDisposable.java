/*
 * Stateless disposable and empty fusable queue, plus helpers that subscribe an observer with
 * INSTANCE and then at once send it a completion or an error.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.internal.fuseable.QueueDisposable;

public enum EmptyDisposable implements QueueDisposable<Object> {
    INSTANCE,
    NEVER;

    public static void completeCompletable(CompletableObserver observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }

    public static void completeMaybe(Observer<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }

    public static void errorCompletable(Throwable e, CompletableObserver observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(e);
    }

    public static void errorMaybe(Throwable e, Observer<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(e);
    }

    public static void errorSingle(Throwable e, SingleObserver<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(e);
    }

    @Override
    public void clear() {
    }

    /**
     * Keeps only the ASYNC bit (2): a request of 3 grants 2, and a request of 1 grants 0, so
     * synchronous fusion is always refused.
     */
    @Override
    public int requestFusion(int i) {
        return i & 2;
    }

    @Override
    public void dispose() {
    }

    /**
     * INSTANCE always reads as disposed, while NEVER never does; dispose() changes neither.
     */
    @Override
    public boolean isDisposed() {
        return this == INSTANCE;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    /**
     * Nothing may be queued here; the queue is always empty, so poll() always returns null.
     */
    @Override
    public boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public boolean offer(Object v1, Object v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() throws Exception {
        return null;
    }
}
