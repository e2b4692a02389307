/*
 * Shows short-video columns as swipeable tabs. loadData shows a loading state and requests the
 * columns. The columnResult observer then either shows an error state or stores the columns and
 * rebuilds the pager. buildTabs pairs each column with a title and a ShortVideoListFragment by
 * index, so tabTitles and tabFragments stay the same length and order. The selection listener
 * restyles the custom tab views the mediator inflates, and onHiddenChanged uses the same fragment
 * list to release the visible page's player.
 */
package com.bradabex.module_shortvideo.ui

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bradabex.base_library.bean.ShortVideoColumn
import com.bradabex.module_shortvideo.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import unnamed.BaseVmDbFragment
import unnamed.ErrorCallback
import unnamed.LoadingCallback
import unnamed.ShortVideoViewModel
import unnamed.TabPagerBinding
import unnamed.parseState

class ShortVideoTabsFragment : BaseVmDbFragment<ShortVideoViewModel,TabPagerBinding>()  {
    /**
     * These are parallel lists indexed by pager position, and buildTabs clears and refills both
     * together.
     */
    private val tabTitles = ArrayList<String>()
    private val tabFragments = ArrayList<Fragment>()
    private var columns = ArrayList<ShortVideoColumn>()
    override fun createObserver() {
        mViewModel.columnResult.observe(viewLifecycleOwner){
            parseState(it, { data ->
                loadService.showSuccess()
                // The columns are replaced wholesale, so a second result rebuilds every tab rather
                // than appending to them.
                columns = data.list
                buildTabs()
            },{
                loadService.showCallback(ErrorCallback::class.java)
            })
        }
    }
    private fun buildTabs(){
        tabFragments.clear()
        tabTitles.clear()
        // For example, columns [A with id 3, B with id 7] give titles [A, B] and pages for ids 3
        // and 7 at positions 0 and 1.
        for(i in 0 until columns.size){
            tabTitles.add(columns[i].name)
            tabFragments.add(ShortVideoListFragment.newInstance(columns[i].id))
        }
        // The lists are filled even when detached. The adapter, which takes this fragment, and the
        // styling, which needs a context, are set up only while the fragment is added.
        if (!isAdded) return
        val adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Returning the stored instance rather than a new one lets onHiddenChanged reach
                // the same fragment that is on screen.
                return tabFragments[position]
            }
            override fun getItemCount(): Int = tabFragments.size
        }
        mDatabind.viewPager.adapter = adapter
        // A limit equal to the tab count keeps every page alive once created, e.g. 5 columns keep
        // all 5 players' fragments.
        // The pager takes no limit below 1, which no columns would give.
        mDatabind.viewPager.offscreenPageLimit = maxOf(1, tabFragments.size)
        mDatabind.viewPager.isUserInputEnabled = true
        mDatabind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {
                // 未选中状态：字体小、颜色浅灰、无加粗
                val textView = tab.customView!!.findViewById<TextView>(R.id.tvTitle)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                textView.setTextColor(ContextCompat.getColor(context!!, R.color.res_color_888));
                textView.setTypeface(Typeface.DEFAULT)
            }
            override fun onTabSelected(tab: TabLayout.Tab) {
                // 选中状态：字体大、主色、加粗
                val textView = tab.customView!!.findViewById<TextView>(R.id.tvTitle)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                textView.setTextColor(ContextCompat.getColor(context!!, R.color.res_app_main_color))
                textView.setTypeface(Typeface.DEFAULT_BOLD)
            }
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Attaching after the adapter is set lets the mediator make one tab per page and label
        // each one from tabTitles at the same index.
        TabLayoutMediator(mDatabind.tabLayout, mDatabind.viewPager){tab,position->
            tab.setCustomView(R.layout.res_layout_tab_item)
            val textView = tab.customView!!.findViewById<TextView>(R.id.tvTitle)
            textView.text = tabTitles[position]
        }.attach()
    }
    override fun initView(savedInstanceState: Bundle?) {
        // Adds top margin to the container so its content sits below the transparent status bar.
        ImmersionBar.with(this)
            .transparentStatusBar() //透明状态栏
            .titleBarMarginTop(mDatabind.container)
            .statusBarDarkFont(true) //状态栏字体是深色
            .init()
    }

    override fun getLayoutId(): Int = R.layout.shortvideo_layout_fragment_home
    override fun loadData() {
        loadService.showCallback(LoadingCallback::class.java)
        mViewModel.requestColumns()
    }

    /**
     * The lazy first load and an explicit reload run the same path.
     */
    override fun lazyLoadData() {
        loadData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        val currentItem = mDatabind.viewPager.currentItem
        // The bound check skips the case with no tabs yet, where currentItem is 0 but the list is
        // empty. The cast holds because buildTabs adds only ShortVideoListFragment pages.
        if (hidden && currentItem < tabFragments.size) {
            (tabFragments[currentItem] as ShortVideoListFragment).releasePlayer()
        }
    }
}
