/*
 * Each grid card is filled from a HomeVideoItem: five texts, the label hidden when it is empty,
 * and the cover loaded by Glide. BaseQuickAdapter calls convert each time a card is bound.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bradabex.base_library.R;
import com.bradabex.base_library.bean.HomeVideoItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * A column's hot videos as grid cards (base_home_video_item_layout); starts empty.
 */
public final class VideoListAdapter extends BaseQuickAdapter<HomeVideoItem, BaseViewHolder> {
    public VideoListAdapter() {
        super(R.layout.base_home_video_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeVideoItem item) {
        // Throws on a null holder or item, as Kotlin non-null parameters do.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // setGone runs after the label's text is set. TextUtils.isEmpty is true for null or "", so
        // a missing label hides the view.
        holder.setText(R.id.tvSeason, item.getVideoSeason())
                .setText(R.id.tvScore, item.getVideoScore())
                .setText(R.id.tvName, item.getVideoName())
                .setText(R.id.tvDesc, item.getVideoSlogan())
                .setText(R.id.tvLabel, item.getVideoLabelText())
                .setGone(R.id.tvLabel, TextUtils.isEmpty(item.getVideoLabelText()));
        // The vertical placeholder shows until the cover loads, or if it fails to load.
        Glide.with(getContext()).load(item.getVideoCoverPic()).placeholder(R.mipmap.img_placeholder_vertical)
                .into((ImageView) holder.getView(R.id.ivCover));
    }
}
