/*
 * Shows one column's search results as a paged list, taking the column id from the fragment
 * arguments and the keyword from a shared view model. Keyword changes, the first lazy load,
 * pull-to-refresh and load-more all call the view model's search, and only load-more passes
 * isRefresh = false. Results come back through ResultObserver. It closes whichever refresh-layout
 * animation is running and then replaces or extends the adapter's list according to the view
 * model's pageNumber. Tapping an item opens an episode route with that video's id.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradabex.base_library.bean.HomeVideoItem
import com.bradabex.base_library.bean.SearchResultBean
import com.bradabex.base_library.view.CommonLoadMoreFooter
import com.bradabex.base_library.view.FreshHeader
import com.bradabex.base_library.view.LinearSpacingItemDecoration
import com.bradabex.module_home.R
import me.jessyan.autosize.utils.AutoSizeUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ColumnListFragment : BaseVmDbFragment<SingleListViewModel, FragmentSingleListBinding>() {

    companion object {

        /**
         * initView reads the id back from the arguments Bundle under the same "columnId" key.
         */
        fun newInstance(columnId: String): ColumnListFragment {
            return ColumnListFragment().apply {
                arguments = Bundle().apply {
                    putString("columnId", columnId)
                }
            }
        }
    }

    private lateinit var columnId: String
    private lateinit var mAdapter: HomeSearchResultAdapter

    // Empty until the shared keyword has a value.
    private var keyword: String = ""

    override fun getLayoutId(): Int {
        return R.layout.res_layout_fragment_single_list
    }


    override fun createObserver() {
        sharedViewModel.searchKeyword.observe(this, object : Observer<String> {
            override fun onChanged(t: String) {
                // Returning early on an unchanged keyword stops a redelivered value, such as one
                // initView already copied in, from starting a second search. Any new keyword
                // restarts from page one through loadData.
                if (keyword == t) {
                    return
                }
                keyword = t
                loadData()
            }
        })
        // This observer is bound to viewLifecycleOwner because ResultObserver touches mDatabind
        // and the adapter, which belong to the view. The keyword observer above uses the fragment
        // itself.
        mViewModel.resultLiveData.observe(viewLifecycleOwner, ResultObserver(this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // With arguments present but the key missing, getString returns the given default.
            columnId = it.getString("columnId", "")
        }
        // The current shared value is copied in so the first lazy load searches with it. If the
        // value is null, keyword keeps its initial value.
        sharedViewModel.searchKeyword.value?.let {
            keyword = it
        }

        mDatabind.apply {
            mAdapter = HomeSearchResultAdapter()
            mAdapter.setOnItemClickListener(ItemClickListener)
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = mAdapter
            recyclerView.addItemDecoration(
                LinearSpacingItemDecoration(
                    AutoSizeUtils.dp2px(requireContext(), 12f),
                    DividerItemDecoration.VERTICAL
                )
            )

            refreshLayout.setRefreshHeader(FreshHeader(requireContext()))
            refreshLayout.setHeaderHeight(40f)
            refreshLayout.setRefreshFooter(CommonLoadMoreFooter(context))

            // This callback asks for the next page (isRefresh = false); the one passed to setOnRefreshListener
            // restarts from page one.
            refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.search(
                        columnId,
                        keyword,
                        isRefresh = false
                    )
                }
            })
            refreshLayout.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.search(columnId, keyword, isRefresh = true)
                }
            })
        }
    }


    // The first showing of this column's page loads its first page of results.
    override fun lazyLoadData() {
        loadData()
    }

    override fun loadData() {
        // The loading state stays up until ResultObserver's success branch calls showSuccess.
        loadService.showCallback(LoadingCallback::class.java)
        mViewModel.search(columnId, keyword, isRefresh = true)
    }


    /**
     * Being nested lets it reach the fragment's private mAdapter. A new instance is registered on
     * each createObserver call.
     */
    class ResultObserver(private val fragment: ColumnListFragment) : Observer<ResultState<SearchResultBean>> {

        override fun onChanged(it: ResultState<SearchResultBean>) {
            fragment.parseState(it, {
                fragment.loadService.showSuccess()
                // The layout state is checked so only a running animation is finished. A search
                // started by a keyword change or by loadData has neither state, so neither finish
                // call runs. finishRefresh(500) closes the header after a 500 ms delay.
                if (fragment.mDatabind.refreshLayout.state == RefreshState.Refreshing) {
                    fragment.mDatabind.refreshLayout.finishRefresh(500)
                } else if (fragment.mDatabind.refreshLayout.state == RefreshState.Loading) {
                    fragment.mDatabind.refreshLayout.finishLoadMore()
                }

                // The empty view is set only here, on success, so it cannot show before the first
                // result arrives.
                fragment.mAdapter.setEmptyView(R.layout.res_layout_no_data)
                // Page 1 means a restart, so its videos replace the list. Later pages append, and
                // an empty later page calls finishLoadMoreWithNoMoreData() instead of appending.
                if (fragment.mViewModel.pageNumber == 1) {
                    fragment.mAdapter.setList(it.videos)
                } else {
                    if (it.videos.isEmpty()) fragment.mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                    else fragment.mAdapter.addData(it.videos)
                }
            }, {
                // On failure the layout's finishLoadMore() is still called, as on a successful load.
                fragment.mDatabind.refreshLayout.finishLoadMore()
            })
        }
    }

    /**
     * A single object with no state, so every fragment instance shares the same listener.
     */
    object ItemClickListener : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The adapter's data list is indexed by the clicked position, and its items must be
            // HomeVideoItem or the cast throws.
            val item = adapter.data[position] as HomeVideoItem
            // The target route has to read the id as an int extra named "videoId".
            ARouter.getInstance().build("/episode/main").withInt("videoId", item.videoId).navigation()
        }
    }
}
