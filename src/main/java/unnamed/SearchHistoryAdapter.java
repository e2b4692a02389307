/*
 * List adapter that shows each search-history string in the tvContent view of the history item
 * layout, one row per entry in the list passed in.
 */
package unnamed;

import com.bradabex.module_home.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public final class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
   @Override
   protected void convert(BaseViewHolder holder, String item) {
      holder.setText(R.id.tvContent, item);
   }

   public SearchHistoryAdapter(ArrayList<String> datas) {
      super(R.layout.home_search_history_item_layout, datas);
   }
}
