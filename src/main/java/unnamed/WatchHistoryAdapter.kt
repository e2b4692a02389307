/*
 * Shows watch history as day groups. Each row holds the group's title and a nested RecyclerView of
 * its entries. All four group types use one layout. convert reuses a recycled row's nested list
 * and adapter and only swaps in the new group's entries. Tapping an entry routes to the episode
 * page with its link id.
 */
package unnamed

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bradabex.base_library.bean.WatchHistory
import com.bradabex.base_library.bean.WatchHistoryGroup
import com.bradabex.module_me.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The watch-history list: one row per day group (today, yesterday, within seven days, earlier),
 * its title above the group's entries. The list given is the adapter's data, so the screen fills
 * it and calls notifyDataSetChanged.
 */
class WatchHistoryAdapter(data: MutableList<WatchHistoryGroup>) :
    BaseMultiItemQuickAdapter<WatchHistoryGroup, BaseViewHolder>(data) {

    /**
     * Every group type must be registered with a layout. All four use the same one, so the type
     * only separates them in the adapter.
     */
    init {
        addItemType(WatchHistoryGroup.TYPE_TODAY, R.layout.me_item_watch_history_group)
        addItemType(WatchHistoryGroup.TYPE_YESTERDAY, R.layout.me_item_watch_history_group)
        addItemType(WatchHistoryGroup.TYPE_WITHIN_SEVEN_DAYS, R.layout.me_item_watch_history_group)
        addItemType(WatchHistoryGroup.TYPE_MORE_EARLIER, R.layout.me_item_watch_history_group)
    }

    override fun convert(holder: BaseViewHolder, item: WatchHistoryGroup) {
        holder.setText(R.id.tvHistoryGroupTitle, item.timestampTitle)
        val list = holder.getView<RecyclerView>(R.id.rvHistoryGroup)
        // A row view is reused across groups, so the layout manager is set only the first time.
        if (list.layoutManager == null) {
            list.layoutManager = LinearLayoutManager(context)
        }
        // A recycled row keeps its HistoryItemAdapter; a new row gets one attached here.
        val entries = list.adapter as? HistoryItemAdapter ?: HistoryItemAdapter().also { list.adapter = it }
        // Replaces the nested adapter's entries with this group's list.
        entries.setList(item.histories)
    }

    /** A group's entries; a tap opens the video's episode page. */
    class HistoryItemAdapter : BaseQuickAdapter<WatchHistory, BaseViewHolder>(R.layout.me_item_watch_history) {

        init {
            // The entry is looked up by position at tap time, so it matches the current list.
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/episode/main")
                    .withInt("videoId", getItem(position).historyLinkId)
                    .navigation()
            }
        }

        override fun convert(holder: BaseViewHolder, item: WatchHistory) {
            holder.setText(R.id.tvHistoryName, item.videoName)
            // The episode number and the watched percentage are formatted into the module's string
            // resources.
            holder.setText(R.id.tvHistoryEpisode, context.getString(R.string.res_me_watch_history_episode, item.episodeNum))
            holder.setText(R.id.tvHistoryProgress, context.getString(R.string.res_me_watch_history_progress, item.historyWatchPercentage))
            Glide.with(context)
                .load(item.videoCoverPic)
                .placeholder(R.mipmap.img_placeholder_horizontal)
                .into(holder.getView<ImageView>(R.id.ivHistoryCover))
        }
    }
}
