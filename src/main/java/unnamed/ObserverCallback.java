/*
 * Mirrors RxJava's four Observer callbacks: subscription with a Disposable, items, error,
 * completion.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface ObserverCallback<T> {

    void onSubscribe(Disposable d);
    void onNext(T t);
    void onError(Throwable throwable);
    void onComplete();
}
