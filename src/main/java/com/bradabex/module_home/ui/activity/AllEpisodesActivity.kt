/*
 * Shows a three-column grid of episodes that the user narrows with filter lists and pages through.
 * Startup shows a loading screen and asks the view model for filter options. When they arrive, the
 * first option of each classify is preselected in both filter adapters, and a refresh load is sent
 * with the header adapter's selected ids. Pull-to-refresh and load-more use the same loadEpisodes
 * path, and results replace the grid on page 1 or are appended on later pages. One filter list
 * sits in a header inside the grid and a copy sits in an overlay, and a scroll counter decides
 * when a pinned summary bar appears.
 */
package com.bradabex.module_home.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradabex.base_library.base.activity.BaseVmDbActivity
import com.bradabex.base_library.bean.HomeVideoItem
import com.bradabex.base_library.view.CommonLoadMoreFooter
import com.bradabex.base_library.view.FreshHeader
import com.bradabex.base_library.view.GridSpacingItemDecoration
import com.bradabex.module_home.R
import com.gyf.immersionbar.ImmersionBar
import me.jessyan.autosize.utils.AutoSizeUtils
import unnamed.AllEpisodesFilterAdapter
import unnamed.AllEpisodesViewModel
import unnamed.HomeActivityAllEpisodesBinding
import unnamed.HomeVideoAdapter
import unnamed.ViewUtils as ListHelper
import unnamed.LoadingCallback
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.alibaba.android.arouter.launcher.ARouter as Router
import unnamed.parseState

class AllEpisodesActivity: BaseVmDbActivity<AllEpisodesViewModel, HomeActivityAllEpisodesBinding>(), View.OnClickListener{
    /**
     * Inflated in initHeaderView and added as the grid header; its height is the scroll distance
     * after which the pinned summary bar shows.
     */
    private lateinit var headerView:  View
    private lateinit var rvFilters: RecyclerView
    private lateinit var filterAdapter: AllEpisodesFilterAdapter
    /**
     * Filter list inside the flListHover overlay; it keeps its own selection maps until
     * syncFilters copies references between the adapters.
     */
    private lateinit var filterAdapterHover: AllEpisodesFilterAdapter
    private lateinit var episodesAdapter: HomeVideoAdapter
    // Vertical distance scrolled in the episode list since the last refresh
    private var scrollY: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.home_activity_all_episodes
    }

    override fun initData() {
        mViewModel.filterItemsResult.observe(this) { resultState ->
            parseState(resultState, { data ->
                // Preselect the first option of every classify in both filter lists
                for(classify in data.classifies) {
                    if (classify.filterItems.isNotEmpty()) {
                        val firstFilterItem = classify.filterItems[0]
                        firstFilterItem.isSelected = true
                        // Selections are keyed by classifyName, so two classifies with the same
                        // name would share one entry.
                        filterAdapter.selectedIds[classify.classifyName] = firstFilterItem.id
                        filterAdapter.selectedNames[classify.classifyName] = firstFilterItem.name
                        filterAdapterHover.selectedIds[classify.classifyName] = firstFilterItem.id
                        filterAdapterHover.selectedNames[classify.classifyName] = firstFilterItem.name
                    }
                }
                // Both adapters receive the same classify objects, so the isSelected flags set
                // above show in each list.
                filterAdapter.setList(data.classifies)
                filterAdapterHover.setList(data.classifies)
                // Episodes are requested only after the filters arrive, so the first request
                // already carries the preselected ids.
                loadEpisodes(true)
            })
        }

        mViewModel.videoList.observe(this) { resultState ->
            parseState(resultState, { data ->
                loadSir.showSuccess()
                if (mDatabind.smartRefreshLayout.state == RefreshState.Refreshing) {
                    // The refresh header stays visible for 500 ms more before closing.
                    mDatabind.smartRefreshLayout.finishRefresh(500)
                } else if (mDatabind.smartRefreshLayout.state == RefreshState.Loading) {
                    mDatabind.smartRefreshLayout.finishLoadMore()
                }
                episodesAdapter.setEmptyView(R.layout.res_layout_no_data)
                // A first page replaces the grid; any later page is appended.
                if (mViewModel.pageNumber == 1) {
                    episodesAdapter.setList(data.list)
                } else {
                    if (data.list.isEmpty()) {
                        // An empty later page stops further load-more calls until
                        // loadEpisodes(true) runs resetNoMoreData.
                        mDatabind.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        episodesAdapter.addData(data.list)
                    }
                }
            }, {
                // A failed first load or refresh also ends the loading screen and the refresh header.
                loadSir.showSuccess()
                // Passing false ends the refresh as failed; both finish calls are made because
                // either a refresh or a load-more may be pending.
                mDatabind.smartRefreshLayout.finishRefresh(false)
                mDatabind.smartRefreshLayout.finishLoadMore()
            })
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        val listHelper = ListHelper

        // Makes the status bar transparent, pushes llTitle down below it and uses dark status
        // icons.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBarMarginTop(mDatabind.llTitle)
            .statusBarDarkFont(true)
            .init()

        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val ivBack = findViewById<ImageView>(R.id.ivBack)
        val ivRight = findViewById<ImageView>(R.id.ivRight)
        listHelper.visible(ivRight)
        ivRight.setImageResource(R.mipmap.home_ic_all_episodes_search)
        tvTitle.text = "剧集分类"
        ivBack.setOnClickListener(this)
        ivRight.setOnClickListener(this)

        mDatabind.tvAllFilter.setOnClickListener(this)
        mDatabind.flFilterHover.setOnClickListener(this)


        mDatabind.smartRefreshLayout.setRefreshHeader(FreshHeader(applicationContext))
        mDatabind.smartRefreshLayout.setRefreshFooter(CommonLoadMoreFooter(this))
        // The height is given in dp.
        mDatabind.smartRefreshLayout.setHeaderHeight(40f)
        mDatabind.smartRefreshLayout.setOnLoadMoreListener {
            loadEpisodes(false)
        }
        mDatabind.smartRefreshLayout.setOnRefreshListener {
            loadEpisodes(true)
        }

        filterAdapterHover = AllEpisodesFilterAdapter()
        mDatabind.rvFiltersHover.apply {
            layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
            adapter = filterAdapterHover
        }
        episodesAdapter = HomeVideoAdapter(arrayListOf())
        // Keeps the filter header on screen together with the empty view, so a filter choice with
        // no results can still be changed.
        episodesAdapter.headerWithEmptyEnable = true
        episodesAdapter.setOnItemClickListener(OnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as HomeVideoItem
            // Opens the route "/episode/main" with the tapped item's videoId.
            Router.getInstance().build("/episode/main").apply {
                withInt("videoId", item.videoId)
                navigation()
            }
        })
        mDatabind.rvFilterEpisodes.apply {
            layoutManager = GridLayoutManager(applicationContext, 3, GridLayoutManager.VERTICAL, false)
            adapter = episodesAdapter
            // Twelve dp is converted to pixels for the spacing between the three columns.
            addItemDecoration(GridSpacingItemDecoration(3, AutoSizeUtils.dp2px(applicationContext, 12f),true, true))
        }
        mDatabind.rvFilterEpisodes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // scrollY adds up dy, and loadEpisodes(true) sets it back to zero. With a 600 px
                // header, 650 px of scrolling shows the bar, and a later dy of -100 brings the
                // total to 550 and hides it.
                scrollY += dy
                // Pin the filter summary bar once the header has scrolled out of view
                if (scrollY > headerView.height) {
                    // The summary text is rebuilt on every scroll event while the header is out of
                    // view.
                    updateFilterText()
                    listHelper.visible(mDatabind.flFilterHover)
                } else {
                    listHelper.gone(mDatabind.flFilterHover)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any change of scroll state, such as the start of a drag, closes the overlay
                // filter list.
                listHelper.gone(mDatabind.flListHover)
            }
        })
        // The overlay starts invisible; later code hides it with gone and shows it with visible.
        mDatabind.flListHover.visibility = View.INVISIBLE
        // Must run after episodesAdapter is created, because the header is added to that adapter.
        initHeaderView()

        // The loading screen stays until a video result arrives and calls showSuccess.
        loadSir.showCallback(LoadingCallback::class.java)
        mViewModel.getFilterItems()

    }

    private fun initHeaderView() {
        headerView = LayoutInflater.from(this).inflate(R.layout.home_all_episodes_layout_header, null)
        filterAdapter = AllEpisodesFilterAdapter()
        rvFilters = headerView.findViewById(R.id.rvFilters)
        rvFilters.apply {
            layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
            adapter = filterAdapter
        }
        episodesAdapter.addHeaderView(headerView)
    }

    /**
     * A refresh closes the overlay, jumps to the top and clears the counter and the no-more-data
     * state before requesting the first page; otherwise only the next page is requested.
     */
    fun loadEpisodes(isRefresh: Boolean) {
        if (isRefresh) {
            ListHelper.gone(mDatabind.flListHover)
            scrollY = 0
            mDatabind.rvFilterEpisodes.scrollToPosition(0)
            mDatabind.smartRefreshLayout.resetNoMoreData()
        }
        // The header adapter's map is always sent, so a choice made in the overlay reaches the
        // request only after syncFilters has copied it over.
        mViewModel.getFilterVideos(filterAdapter.selectedIds, isRefresh)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> finish()
            R.id.ivRight -> {
                Router.getInstance().build("/home/search").navigation()
            }
            // Tapping the summary text or the pinned bar opens the overlay filter list.
            R.id.tvAllFilter, R.id.flFilterHover -> {
                ListHelper.visible(mDatabind.flListHover)
            }
        }
    }

    // Copies the selection state from whichever filter list has changed to the other one
    fun syncFilters() {
        // Assigning the maps hands over the same objects rather than copies, so after a sync both
        // adapters edit one pair of maps. If both flags are set, the second block copies the data
        // back again.
        if (filterAdapter.refreshing) {
            filterAdapterHover.setList(filterAdapter.data)
            filterAdapterHover.selectedIds = filterAdapter.selectedIds
            filterAdapterHover.selectedNames = filterAdapter.selectedNames
        }
        if (filterAdapterHover.refreshing) {
            filterAdapter.setList(filterAdapterHover.data)
            filterAdapter.selectedIds = filterAdapterHover.selectedIds
            filterAdapter.selectedNames = filterAdapterHover.selectedNames
        }
    }

    /**
     * Joins every selected name except "全部" with slashes; for example A, 全部 and B give "A/B". If
     * every name is "全部", the text is left unchanged.
     */
    fun updateFilterText() {
        val sb = StringBuilder()
        for (entry in filterAdapter.selectedNames.entries) {
            val value = entry.value
            if ("全部" != value) {
                sb.append(value).append("/")
            }
        }
        if (sb.isNotEmpty()) {
            // Drops the slash that trails the last name.
            mDatabind.tvAllFilter.text = sb.substring(0, sb.length - 1)
        }
    }

}
