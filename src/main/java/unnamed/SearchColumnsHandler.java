/*
 * Success callback for the search-columns request. It stores the returned column list on the
 * fragment reached through the observer, then rebuilds that fragment's tabs. The order matters
 * because setupTabs iterates the stored list.
 */
package unnamed;

import com.bradabex.base_library.bean.SearchColumnBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SearchColumnsHandler extends Lambda implements Function1 {
   final SearchColumnObserver observer;

   public final void handleSuccess(SearchColumnBean data) {
      SearchResultFragment.setSearchColumns(this.observer.fragment, data.getSearchColumns());
      SearchResultFragment.callSetupTabs(this.observer.fragment);
   }

   SearchColumnsHandler(SearchColumnObserver observer) {
      // 1 is the function's arity: invoke takes a single argument.
      super(1);
      this.observer = observer;
   }

   @Override
   public Object invoke(Object value) {
      this.handleSuccess((SearchColumnBean)value);
      // Returns Unit because the function's result is not used.
      return Unit.INSTANCE;
   }
}
