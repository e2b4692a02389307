/*
 * Feeds each HomeTabDetail into home_item_topic_layout. On every bind it builds a nested 3-column
 * grid with a fresh HomeVideoAdapter over a copy of the topic's videos. A tap in that grid
 * navigates through ARouter to the episode route with the video's id.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.base_library.bean.HomeTabDetail;
import com.bradabex.base_library.bean.HomeVideoItem;
import com.bradabex.module_home.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A home tab's topics: each topic's title above a grid of its videos; a video tap opens its
 * episode.
 */
public class ListAdapter extends BaseMultiItemQuickAdapter<HomeTabDetail, BaseViewHolder> {
    public ListAdapter(List<HomeTabDetail> data) {
        super(data);
        // All three item types map to the same layout. An item whose type is not one of these
        // three has no layout registered here.
        addItemType(HomeTabDetail.TYPE_YOU_MAY_LIKE, R.layout.home_item_topic_layout);
        addItemType(HomeTabDetail.TYPE_COMMON_VIDEO, R.layout.home_item_topic_layout);
        addItemType(HomeTabDetail.TYPE_SHORT_VIDEO, R.layout.home_item_topic_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeTabDetail item) {
        holder.setText(R.id.tvTitle, item.getTopicTitle());
        RecyclerView videos = holder.getView(R.id.rvList);
        videos.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Copying into a new ArrayList keeps the inner adapter's list separate from the item's own
        // list.
        HomeVideoAdapter adapter = new HomeVideoAdapter(new ArrayList<>(item.getVideoItems()));
        adapter.setOnItemClickListener((videoAdapter, view, position) -> {
            HomeVideoItem video = (HomeVideoItem) videoAdapter.getItem(position);
            ARouter.getInstance().build("/episode/main").withInt("videoId", video.getVideoId()).navigation(getContext());
        });
        videos.setAdapter(adapter);
    }
}
