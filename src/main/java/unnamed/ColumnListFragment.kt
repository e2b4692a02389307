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

/**
 * Shows search results for one column and reloads from page one whenever the shared keyword
 * changes.
 */
class ColumnListFragment : BaseFragment<SingleListViewModel, FragmentSingleListBinding>() {

    companion object {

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

    private lateinit var keyword: String

    override fun getLayoutId(): Int {
        return R.layout.res_layout_fragment_single_list
    }


    override fun initObserver() {
        activityViewModel.keyword.observeInFragment(this, object : Observer<String> {
            override fun onChanged(t: String) {
                // Skips a reload when the keyword equals the current one, such as a repeat of the
                // value initView already copied.
                if (keyword == t) {
                    return
                }
                keyword = t
                loadData()
            }
        })
        viewModel.resultLiveData.observe(viewLifecycleOwner, ResultObserver(this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing argument leaves an empty column id rather than null.
            columnId = it.getString("columnId", "")
        }
        activityViewModel.keyword.value?.let {
            keyword = it
        }

        mDatabind.apply {
            mAdapter = HomeSearchResultAdapter()
            mAdapter.Y(ItemClickListener)
            rvList.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
            rvList.adapter = mAdapter
            rvList.addItemDecoration(
                LinearSpacingItemDecoration(
                    AutoSizeUtils.dp2px(requireContext(), 12f),
                    DividerItemDecoration.VERTICAL
                )
            )

            smartRefreshLayout.setRefreshHeader(FreshHeader(requireContext()))
            smartRefreshLayout.N(40f)
            smartRefreshLayout.setRefreshFooter(CommonLoadMoreFooter(context))

            // This callback asks for the next page (isRefresh = false); the one passed to Q
            // restarts from page one.
            smartRefreshLayout.P(object : ns {
                override fun f(refreshLayout: hs) {
                    viewModel.search(
                        columnId,
                        keyword,
                        isRefresh = false
                    )
                }
            })
            smartRefreshLayout.Q(object : ps {
                override fun b(refreshLayout: hs) {
                    viewModel.search(columnId, keyword, isRefresh = true)
                }
            })
        }
    }


    override fun loadData() {
        // Only explicit loads show the loading screen; pull callbacks leave the current list
        // visible.
        loadService.showCallback(LoadingCallback::class.java)
        viewModel.search(columnId, keyword, isRefresh = true)
    }


    class ResultObserver(private val fragment: ColumnListFragment) : Observer<ResultState<SearchResultBean>> {

        override fun onChanged(it: ResultState<SearchResultBean>) {
            fragment.parserData(it, {
                fragment.loadService.showSuccess()
                if (fragment.mDatabind.smartRefreshLayout.state == ks.Refreshing) {
                    fragment.mDatabind.smartRefreshLayout.d(500)
                } else if (fragment.mDatabind.smartRefreshLayout.state == ks.Loading) {
                    fragment.mDatabind.smartRefreshLayout.w()
                }

                // The empty view is set before any data, so a first page with no videos shows
                // res_layout_no_data.
                fragment.mAdapter.M(R.layout.res_layout_no_data)
                // Page 1 means a restart, so its videos replace the list. Later pages append, and
                // an empty later page calls A() instead of appending.
                if (fragment.viewModel.pageNumber == 1) {
                    fragment.mAdapter.S(it.videos)
                } else {
                    if (it.videos.isEmpty()) fragment.mDatabind.smartRefreshLayout.A()
                    else fragment.mAdapter.d(it.videos)
                }
            }, {
                // On failure the layout's w() is still called, as on a successful load.
                fragment.mDatabind.smartRefreshLayout.w()
            })
        }
    }

    object ItemClickListener : gn {
        override fun a(adapter: zm<*, *>, view: View, position: Int) {
            // The adapter's q() list is indexed by the clicked position, and its items must be
            // HomeVideoItem or the cast throws.
            val item = adapter.q()[position] as HomeVideoItem
            val postcard = l8.c().a("/episode/main")
            postcard.K("videoId", item.videoId)
            postcard.A()
        }
    }
}
