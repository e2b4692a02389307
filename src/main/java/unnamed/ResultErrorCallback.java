/*
 * Error handler for home column loading: on any ApiException it shows the error view of the
 * fragment's load service.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResultErrorCallback extends Lambda implements Function1 {
    final ResultObserver observer;

    ResultErrorCallback(ResultObserver resultObserver) {
        super(1);
        this.observer = resultObserver;
    }

    public final void invoke(ApiException apiException) {
        // The exception's code and message are not used; every error shows the same view.
        HomeFragment.loadServiceOf(this.observer.fragment).showCallback(ErrorCallback.class);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ApiException) obj);
        return Unit.INSTANCE;
    }
}
