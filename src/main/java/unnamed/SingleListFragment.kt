/*
 * Shows one column's hot-search videos in a two-column vertical grid and opens the episode page
 * for a tapped tile. newInstance stores the column id in the arguments, and initView reads it back
 * and builds the grid and adapter. lazyLoadData then shows a loading state and asks the view model
 * for that column, and SearchHotObserver fills the adapter when the result arrives.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bradabex.base_library.bean.HomeVideoItem
import com.bradabex.base_library.bean.SearchHotDataBean
import com.bradabex.module_home.R
import com.alibaba.android.arouter.launcher.ARouter as Router

class SearchHotListFragment : BaseVmDbFragment<SingleListViewModel, FragmentSingleListBinding>() {

    companion object {
        fun newInstance(columnId: String): SearchHotListFragment {
            val fragment = SearchHotListFragment()
            fragment.arguments = Bundle().apply {
                putString("columnId", columnId)
            }
            return fragment
        }
    }

    private lateinit var columnId: String

    private lateinit var adapter: VideoListAdapter

    override fun createObserver() {
        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so none arrive
        // after the view is destroyed.
        mViewModel.searchHotResult.observe(viewLifecycleOwner, SearchHotObserver())
    }

    override fun getLayoutId(): Int {
        return R.layout.res_layout_fragment_single_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.run {
            // With null arguments columnId stays unassigned and lazyLoadData throws on reading it,
            // while a missing key gives an empty id.
            columnId = getString("columnId", "")
        }
        adapter = VideoListAdapter()
        adapter.setOnItemClickListener(VideoItemClickListener)
        mDatabind.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        mDatabind.recyclerView.adapter = adapter
        // Pull-to-refresh and load-more are both turned off, so the layout never re-requests or
        // pages the list.
        mDatabind.refreshLayout.setEnableRefresh(false)
        mDatabind.refreshLayout.setEnableLoadMore(false)
    }

    override fun lazyLoadData() {
        loadService.showCallback(LoadingCallback::class.java)
        mViewModel.loadSearchHot(columnId)
    }

    object VideoItemClickListener : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The tapped row is cast to HomeVideoItem, so a row of any other type throws
            // ClassCastException.
            val video = adapter.data[position] as HomeVideoItem
            val request = Router
                .getInstance()
                .build("/episode/main")
                .apply {
                    withInt("videoId", video.videoId)
                }
            request.navigation()

        }

    }

    inner class SearchHotObserver : Observer<ResultState<SearchHotDataBean>> {
        override fun onChanged(it: ResultState<SearchHotDataBean>?) {
            // The non-null assertion throws if a null state is emitted. The empty view is set
            // before the list, so an empty hotSearchVideos shows the no-data layout.
            parseState(it!!, {
                loadService.showSuccess()
                adapter.setEmptyView(R.layout.res_layout_no_data)
                adapter.setList(it.hotSearchVideos)
            })
        }

    }
}
