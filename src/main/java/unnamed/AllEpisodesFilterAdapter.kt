/*
 * Binds each filter category to a row with its own horizontal list of options and keeps one
 * selected option per row. A tap marks that option selected and clears the others. It records the
 * option's id and name under the category name in selectedIds and selectedNames, then has the
 * hosting activity sync filters and reload episodes. refreshing is true only while syncFilters
 * runs.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradabex.base_library.bean.AllEpisodesFilterItem
import com.bradabex.base_library.bean.AllEpisodesFilterItemClassify
import com.bradabex.base_library.view.LinearSpacingItemDecoration
import com.bradabex.module_home.R
import com.bradabex.module_home.ui.activity.AllEpisodesActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.jessyan.autosize.utils.AutoSizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 全部剧集筛选部分
 */
class AllEpisodesFilterAdapter :
    BaseRecyclerAdapter<AllEpisodesFilterItemClassify, BaseViewHolder>(R.layout.home_all_episodes_filter_layout) {
    // 用于记录分类筛选信息
    var selectedNames: MutableMap<String, String> = mutableMapOf()
    var selectedIds: MutableMap<String, String> = HashMap()
    // 标记正在刷新剧集列表，刷新期间为 true
    var refreshing: Boolean = false

    override fun convert(holder: BaseViewHolder, item: AllEpisodesFilterItemClassify) {
        val mRecyclerView = holder.getView<RecyclerView>(R.id.rvList)
        val mAdapter = FilterItemAdapter(item.filterItems)
        mRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // convert runs again whenever a row is rebound, so the 8dp spacing is added only while the
        // list has no decoration; without this check each rebind would add another gap.
        if (mRecyclerView.itemDecorationCount <= 0) {
            mRecyclerView.addItemDecoration(
                LinearSpacingItemDecoration(
                    AutoSizeUtils.dp2px(context, 8F), 0
                )
            )
        }
        mRecyclerView.adapter = mAdapter
        // 设置item点击事件
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
                // Becomes true only when the tapped option was already selected, which skips the
                // refresh. With options [A selected, B], tapping B clears A, selects B and stores
                // B under the category before refreshing; tapping A again changes nothing.
                var result = false
                for ((index, filterItem) in (adapter.data as MutableList<AllEpisodesFilterItem>).withIndex()) {
                    if (index == position) {
                        if (filterItem.isSelected) {
                            result = true
                            continue
                        }
                        filterItem.isSelected = true
                        selectedIds[item.classifyName] = filterItem.id
                        selectedNames[item.classifyName] = filterItem.name
                    } else {
                        filterItem.isSelected = false
                    }
                }
                if (!result) {
                    // The host context is cast straight to AllEpisodesActivity, so this adapter
                    // can only be used inside that activity.
                    adapter.notifyDataSetChanged()
                    // 筛选改变，刷新剧集列表
                    refreshing = true
                    (context as AllEpisodesActivity).syncFilters()
                    refreshing = false
                    (context as AllEpisodesActivity).loadEpisodes(true)
                }
            }
        })
    }
}
