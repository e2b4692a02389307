package unnamed;

/**
 * Always empty and never holds resources: dispose and clear do nothing, poll returns null, and
 * offer must not be called.
 */
public enum EmptyDisposable implements bv<Object> {
    INSTANCE,
    NEVER;

    /**
     * onSubscribe goes first because observers expect it before any terminal signal.
     */
    public static void completeCompletable(ws observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }

    public static void completeMaybe(mt<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }

    public static void errorCompletable(Throwable e, ws observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(e);
    }

    public static void errorMaybe(Throwable e, mt<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(e);
    }

    public static void errorSingle(Throwable e, pt<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(e);
    }

    @Override
    public void clear() {
    }

    @Override
    public int d(int i) {
        return i & 2;
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() throws Exception {
        return null;
    }
}
