/*
 * Binds each HomeVideoItem of a search result list into one row layout. Score, name with season,
 * slogan, classification and label go into text views, and Glide loads the cover image into the
 * image view, showing a vertical placeholder until it arrives.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bradabex.base_library.bean.HomeVideoItem;
import com.bradabex.module_home.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class HomeSearchResultAdapter extends BaseQuickAdapter<HomeVideoItem, BaseViewHolder> {
    public HomeSearchResultAdapter() {
        super(R.layout.home_search_result_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeVideoItem homeVideoBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(homeVideoBean, "item");
        // The name cell joins name and season with one space, so the name "Show" with season "2"
        // displays as "Show 2".
        baseViewHolder.setText(R.id.tvRating, homeVideoBean.getVideoScore()).setText(R.id.tvName, homeVideoBean.getVideoName() + " " + homeVideoBean.getVideoSeason()).setText(R.id.tvSlogan, homeVideoBean.getVideoSlogan()).setText(R.id.tvClassify, homeVideoBean.getVideoClassify()).setText(R.id.tvLabel, homeVideoBean.getVideoLabelText());
        ((RequestBuilder) Glide.with(getContext()).load(homeVideoBean.getVideoCoverPic()).placeholder(R.mipmap.img_placeholder_vertical)).into((ImageView) baseViewHolder.getView(R.id.ivCover));
    }
}
