/*
 * Success handler for home column loading: shows the success view, stores the returned columns and
 * rebuilds the tabs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.bradabex.base_library.bean.HomeColumnBean;

final class SuccessCallback extends Lambda implements Function1 {
    final ResultObserver observer;

    SuccessCallback(ResultObserver resultObserver) {
        super(1);
        this.observer = resultObserver;
    }

    public final void invoke(HomeColumnBean homeColumnBean) {
        HomeFragment.loadServiceOf(this.observer.fragment).showSuccess();
        // Must come before refreshTabs, since setupTabs reads mColumns to build the pages.
        HomeFragment.setColumns(this.observer.fragment, homeColumnBean.getList());
        HomeFragment.refreshTabs(this.observer.fragment);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to HomeColumnBean; Unit is returned so it fits Function1.
        invoke((HomeColumnBean) obj);
        return Unit.INSTANCE;
    }
}
