/*
 * Renders each AllEpisodesFilterItem into home_all_episodes_filter_item_layout. convert reads the
 * item's selected flag on every bind, so changing the flags and notifying the adapter is how the
 * highlight moves from one option to another.
 */
package unnamed;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bradabex.base_library.bean.AllEpisodesFilterItem;
import com.bradabex.module_home.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The options of one classify as a row of chips; the selected option is shown in the main
 * colour.
 */
public final class FilterItemAdapter extends BaseQuickAdapter<AllEpisodesFilterItem, BaseViewHolder> {
    public FilterItemAdapter(List<AllEpisodesFilterItem> data) {
        super(R.layout.home_all_episodes_filter_item_layout, data);
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    protected void convert(BaseViewHolder holder, AllEpisodesFilterItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        TextView tvName = holder.getView(R.id.tvName);
        tvName.setText(item.getName());
        // The selected state and the text colour both come from isSelected: the main colour when
        // true, res_color_333 otherwise. Setting both on every bind keeps a recycled view from
        // showing the previous item's highlight.
        tvName.setSelected(item.isSelected());
        tvName.setTextColor(ContextCompat.getColor(getContext(),
                item.isSelected() ? R.color.res_app_main_color : R.color.res_color_333));
    }
}
