/*
 * Shows one category's leaderboard as a vertical list of videos and opens an episode page when a
 * video is tapped. The category id travels in the arguments bundle written by newInstance and read
 * in initView, and every load passes it to the view model with a period. Each new value of the
 * shared leaderboardType shows the loading state and reloads; the first lazy load uses the current
 * period. Results arrive through leaderboardLiveData, whose observer shows the content and fills
 * the adapter.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradabex.base_library.bean.HomeVideoItem
import com.bradabex.base_library.bean.HomeVideoListBean
import com.bradabex.base_library.view.LinearSpacingItemDecoration
import com.bradabex.module_home.R
import me.jessyan.autosize.utils.AutoSizeUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.HomeSearchResultAdapter as HomeVideoListAdapter

/**
 * 简单的视频列表Fragment
 */
class CategoryListFragment : BaseVmDbFragment<LeaderboardViewModel, SingleListBinding>() {
    private lateinit var categoryId: String

    private lateinit var mAdapter: HomeVideoListAdapter

    companion object {
        fun newInstance(categoryId: String) = CategoryListFragment().apply {
            val bundle = Bundle()
            bundle.putString("categoryId", categoryId)
            arguments = bundle
        }
    }

    override fun getLayoutId(): Int = R.layout.res_layout_fragment_single_list

    override fun createObserver() {
        // Each period change covers the current list with the loading callback until the new
        // result is parsed.
        sharedViewModel.leaderboardType.observe(this, Observer {
            getLoadService().showCallback(LoadingCallback::class.java)
            mViewModel.loadLeaderboard(categoryId, it)
        })
        mViewModel.leaderboardLiveData.observe(viewLifecycleOwner, HomeVideoListObserver())
    }

    override fun initView(savedInstanceState: Bundle?) {
        // categoryId is assigned only when arguments exist, so the fragment must be built through
        // newInstance before any load reads it.
        arguments?.let {
            categoryId = it.getString("categoryId", "")
        }
        mDatabind.apply {
            mAdapter = HomeVideoListAdapter()
            mAdapter.setOnItemClickListener(VideoItemClickListener)
            // recycler view
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = mAdapter
            recyclerView.addItemDecoration(
                LinearSpacingItemDecoration(AutoSizeUtils.dp2px(requireContext(), 12F), 1)
            )
            // disable load and refresh
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setEnableRefresh(false)
        }
    }

    override fun lazyLoadData() {
        getLoadService().showCallback(LoadingCallback::class.java)
        // The first load uses the period chosen, "day" while none is chosen.
        mViewModel.loadLeaderboard(categoryId, sharedViewModel.leaderboardType.value ?: "day")
    }

    private inner class HomeVideoListObserver : Observer<ResultState<HomeVideoListBean>> {
        override fun onChanged(resultState: ResultState<HomeVideoListBean>) {
            parseState(resultState, { data ->
                getLoadService().showSuccess()
                // The empty view is set before setList, so an empty data.list shows the no-data
                // layout; only the success branch is handled here.
                mAdapter.setEmptyView(R.layout.res_layout_no_data)
                mAdapter.setList(data.list)
            })
        }
    }

    /**
     * A stateless object shared by every instance; it casts the tapped row to HomeVideoItem, so
     * the adapter must hold only that type.
     */
    private object VideoItemClickListener : OnItemClickListener {
        override fun onItemClick(adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
            val item = adapter.data[position] as HomeVideoItem
            ARouter.getInstance()
                .build("/episode/main")
                .withInt("videoId", item.videoId)
                .navigation()
        }
    }
}
