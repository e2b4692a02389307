/*
 * Observes the search-columns result and passes each ResultState to RequestHelper.parseState, with
 * a success handler tied back to the owning fragment.
 */
package unnamed;

import com.bradabex.base_library.bean.SearchColumnBean;

final class SearchColumnObserver implements androidx.lifecycle.Observer {
   final SearchResultFragment fragment;

   public final void onStateChanged(ResultState<SearchColumnBean> resultState) {
      RequestHelper.parseState(this.fragment, resultState, new SearchColumnsHandler(this), null, null);
   }

   SearchColumnObserver(SearchResultFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object value) {
      // The base interface delivers an untyped value, which is cast back to ResultState here.
      this.onStateChanged((ResultState)value);
   }
}
