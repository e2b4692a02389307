/*
 * Disposable that holds a non-null resource and reads as disposed once it is cleared to null. The
 * subclass gets the resource in onDisposed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;

abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {
    private static final long serialVersionUID = 6537757548749041217L;

    public final boolean isDisposed() {
        return get() == null;
    }

    protected abstract void onDisposed(T t);

    ReferenceDisposable(T t) {
        super(ObjectHelper.requireNonNull(t, "value is null"));
    }

    @Override
    public final void dispose() {
        T t;
        // getAndSet lets only one caller take the resource, so onDisposed runs at most once even
        // under concurrent dispose calls.
        if (get() != null && (t = getAndSet(null)) != null) {
            onDisposed(t);
        }
    }
}
