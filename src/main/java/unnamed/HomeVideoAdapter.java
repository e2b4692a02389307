/*
 * Binds each HomeVideoItem to one row of base_home_video_item_layout through BaseQuickAdapter,
 * which calls convert with a holder and the item for that position.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bradabex.base_library.R;
import com.bradabex.base_library.bean.HomeVideoItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import me.jessyan.autosize.utils.AutoSizeUtils;

public final class HomeVideoAdapter extends BaseQuickAdapter<HomeVideoItem, BaseViewHolder> {
    /**
     * The list goes to the superclass as the adapter's data before the null check runs.
     */
    public HomeVideoAdapter(List<HomeVideoItem> datas) {
        super(R.layout.base_home_video_item_layout, datas);
        Intrinsics.checkNotNullParameter(datas, "datas");
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeVideoItem item) {
        // Fills in the season, score, name, slogan and label texts, then sets the label view gone
        // when its text is empty, so an empty label takes no space.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        (((BaseViewHolder) ((BaseViewHolder) ((BaseViewHolder) ((BaseViewHolder) holder.setText(R.id.tvSeason, item.getVideoSeason())).setText(R.id.tvScore, item.getVideoScore())).setText(R.id.tvName, item.getVideoName())).setText(R.id.tvDesc, item.getVideoSlogan())).setText(R.id.tvLabel, item.getVideoLabelText())).setGone(R.id.tvLabel, TextUtils.isEmpty(item.getVideoLabelText()));
        // Converts 2 dp to pixels for the current screen, so the corner radius looks the same at
        // every density.
        int radius = AutoSizeUtils.dp2px(getContext(), 2.0f);
        // CenterCrop runs before RoundedCorners, so the corners are cut from the final cropped
        // image. The vertical placeholder shows while the cover loads.
        Glide.with(getContext()).load(item.getVideoCoverPic()).placeholder(R.mipmap.img_placeholder_vertical).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius))).into((ImageView) holder.getView(R.id.ivCover));
    }
}
