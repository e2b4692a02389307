/*
 * Binds each VideoSerial in the given list to one episode_item_select_layout item. The base
 * adapter inflates and recycles the items, and convert writes the serial's name into tvSerialName.
 */
package unnamed;

import com.bradabex.base_library.bean.VideoSerial;
import com.bradabex.module_episode.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The serials of an episode as a row of chips, each showing the serial's name.
 */
public final class EpisodeSelectAdapter extends BaseQuickAdapter<VideoSerial, BaseViewHolder> {
    public EpisodeSelectAdapter(List<VideoSerial> data) {
        super(R.layout.episode_item_select_layout, data);
        // A null list fails here with an exception naming "data", but only after the base adapter
        // has already received it.
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoSerial item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvSerialName, item.getVideoSerialName());
    }
}
