/*
 * Shows the search page's pre-search state: a grid of up to eight recent search words and a tab
 * pager of hot-search columns. Recent words are loaded from MMKV as a JSON string list in
 * initView, added through addSearchHistory and written back after each change, so initView must
 * run before addSearchHistory can use the adapter. Hot words are requested in lazyLoadData. The
 * observer registered in createObserver stores the returned columns and rebuilds the tabs, one
 * SearchHotListFragment per column.
 */
package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bradabex.base_library.bean.SearchColumn
import com.bradabex.base_library.bean.SearchHotDataBean
import com.bradabex.base_library.view.GridSpacingItemDecoration
import com.bradabex.module_home.R
import com.bradabex.module_home.ui.activity.SearchActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.mmkv.MMKV
import me.jessyan.autosize.utils.AutoSizeUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.Gson as JsonHelper
import com.google.gson.reflect.TypeToken as GsonTypeToken
import unnamed.ViewUtils as ListHelper

/**
 * 搜索预搜索页面
 */
class SearchPreFragment : BaseVmDbFragment<SearchViewModel, FragmentSearchPreBinding>() {


    /**
     * Parallel lists rebuilt together in setupTabs, so index i of tabTitles labels the page built
     * from tabFragments at the same index.
     */
    private val tabTitles = arrayListOf<String>()
    private val tabFragments = arrayListOf<Fragment>()
    private lateinit var hotSearchColumns: List<SearchColumn>
    /**
     * Newest word first. addSearchHistory keeps at most eight entries, matching this initial
     * capacity. The adapter shares this list, so each change is followed by notifyDataSetChanged.
     */
    val searchHistories = ArrayList<String>(8)
    private lateinit var searchHistoryAdapter: SearchHistoryAdapter
    private val gson = JsonHelper()

    override fun getLayoutId(): Int {
        return R.layout.home_layout_fragment_search_pre
    }

    override fun lazyLoadData() {
        //获取搜索热词
        mViewModel.getSearchHotData()
    }

    override fun createObserver() {
        mViewModel.searchHotDataState.observe(viewLifecycleOwner, HotSearchObserver())
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(mDatabind) {
            searchHistoryAdapter = SearchHistoryAdapter(searchHistories)
            rvSearchHistory.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
            rvSearchHistory.adapter = searchHistoryAdapter
            // Puts the tapped word into the host activity's keyword box, moves the cursor to its
            // end and opens the keyboard. The cast requires the host activity to be
            // SearchActivity.
            searchHistoryAdapter.setOnItemClickListener { adapter, view, position ->
                val searchWord = searchHistories[position]
                (requireActivity() as SearchActivity).dataBinding.etKeyword.setText(searchWord)
                (requireActivity() as SearchActivity).dataBinding.etKeyword.setSelection(searchWord.length)
                (requireActivity() as SearchActivity).dataBinding.etKeyword.requestFocus()
                KeyboardUtils.showSoftInput(requireActivity())
            }
            rvSearchHistory.addItemDecoration(
                GridSpacingItemDecoration(
                    4,
                    AutoSizeUtils.dp2px(requireContext(), 10f),
                    true
                )
            )
            val mmkvHistory = MMKV.mmkvWithID("app")
            val jsonStr = mmkvHistory.decodeString("search_history_key")
            // A null value means nothing was ever saved, and an empty one is what the clear button
            // writes. Both cases hide the clear row and leave the list empty.
            if (jsonStr.isNullOrEmpty()) {
                ListHelper.gone(llClearHistory)
            } else {
                ListHelper.visible(llClearHistory)
                //获取保存的列表数据
                val type = object : GsonTypeToken<MutableList<String>>() {}.type

                val datas: MutableList<String> = gson.fromJson(jsonStr, type)

                searchHistories.addAll(datas)
                searchHistoryAdapter.notifyDataSetChanged()
            }
            tvClearHistory.setOnClickListener {
                searchHistories.clear()
                searchHistoryAdapter.notifyDataSetChanged()
                // Writing an empty string makes the next initView take the empty branch, so the
                // clear row stays hidden after restart.
                mmkvHistory.encode("search_history_key", "")
                ListHelper.gone(llClearHistory)
            }
        }
    }

    fun addSearchHistory(word: String) {
        // The clear row is shown before the duplicate check, so submitting a word already in the
        // list still shows the row but leaves order and storage unchanged.
        ListHelper.visible(mDatabind.llClearHistory)
        for (searchHistory in searchHistories) {
            if (searchHistory == word) {
                return
            }
        }
        // With eight words saved, the last (oldest) is dropped before the new word goes to index
        // 0, keeping the count at eight.
        if (searchHistories.size >= 8) {
            searchHistories.removeAt(searchHistories.size - 1)
        }
        searchHistories.add(0, word)
        searchHistoryAdapter.notifyDataSetChanged()

        //字符出转换
        val type = object : GsonTypeToken<MutableList<String>>() {}.type
        // The whole list is re-serialized and overwrites the string under the same key that
        // initView reads.
        val jsonStr: String = gson.toJson(searchHistories, type)
        MMKV.mmkvWithID("app").encode("search_history_key", jsonStr)
    }

    //获取搜索热词
    private inner class HotSearchObserver: Observer<ResultState<SearchHotDataBean>> {

        override fun onChanged(value: ResultState<SearchHotDataBean>) {
            onHotSearchResult(value)
        }

        /**
         * 处理搜索热词结果
         */
        private fun onHotSearchResult(resultState: ResultState<SearchHotDataBean>) {
            // Only the success callback is passed, and the stored columns are what setupTabs
            // iterates.
            this@SearchPreFragment.parseState(resultState, {
                //设置热词
                hotSearchColumns = it.hotSearchColumns
                setupTabs()
            })
        }
    }

    /**
     * 设置搜索热词TabLayout标签和ViewPager2数据
     */
    private fun setupTabs() {
        tabFragments.clear()
        tabTitles.clear()
        hotSearchColumns.forEach {
            tabTitles.add(it.name)
            tabFragments.add(SearchHotListFragment.newInstance(it.id))
        }
        val pagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabFragments.size
            override fun createFragment(position: Int) = tabFragments[position]
        }
        mDatabind.vpPager.adapter = pagerAdapter
        //设置为和Tab数量一样多
        mDatabind.vpPager.offscreenPageLimit = maxOf(1, tabFragments.size)
        //是否可以滚动，true表示可以滚动，false表示不能滚动
        mDatabind.vpPager.isUserInputEnabled = true
        // The selected tab's title is shown at 16sp bold in the main color, and unselected ones go
        // back to 14sp grey regular. Both callbacks depend on the custom view that the mediator
        // below sets on each tab.
        mDatabind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView!!.findViewById<TextView>(R.id.tvTitle).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.res_color_888))
                    typeface = Typeface.DEFAULT
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView!!.findViewById<TextView>(R.id.tvTitle).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.res_app_main_color))
                    typeface = Typeface.DEFAULT_BOLD
                }
            }
        })
        // For each page, the mediator sets the custom tab layout and fills tvTitle from tabTitles
        // at the same position. attach links tab selection with paging.
        TabLayoutMediator(mDatabind.tabLayout, mDatabind.vpPager) { tab, position ->
            //自定义TabLayout item布局，使用方式就和ListView、RecyclerView的Item布局自定义原理一样
            tab.setCustomView(R.layout.res_layout_tab_item)
            tab.customView!!.findViewById<TextView>(R.id.tvTitle).text = tabTitles[position]
        }.attach()
    }

    companion object {
        /**
         * Arguments are an empty Bundle, and nothing is read from them here.
         */
        fun newInstance() = SearchPreFragment().apply {
            arguments = Bundle()
        }
    }
}
