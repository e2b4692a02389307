/*
 * Hosts three route-resolved fragments under a bottom tab bar and swaps which one is visible in
 * one shared container. initView builds the fragment list first and then the tabs, because the tab
 * listener looks fragments up by index in that list. The home fragment is added at once. The other
 * two are added to the container only the first time their tab is picked, and after that tabs
 * switch by hiding and showing, so each fragment keeps its view state.
 */
package com.bradabex.main.view

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bradabex.base_library.base.activity.BaseVmDbActivity
import com.bradabex.main.R
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ActivityMainBinding
import unnamed.BaseViewModel
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener

/**
 * 主页面
 */
open class MainActivity : BaseVmDbActivity<BaseViewModel,ActivityMainBinding>() {

    //定义fragment列表存放fragment
    private lateinit var mFragments: ArrayList<Fragment>

    /**
     * 设置底部导航栏的样式
     */
    private fun initTabs() {
        //获取navigation对象
        val navigationController = mDatabind.pagerBottomTab.material()
        //配置导航栏
        navigationController.addItem(
            R.mipmap.main_tab_ic_home_unselected,
            R.mipmap.main_tab_ic_home_selected,
            "首页",ContextCompat.getColor(applicationContext,R.color.res_app_main_color)
        )
        // Tab order must match mFragments: index 0 is home, 1 is short video and 2 is me.
        navigationController.addItem(
            R.mipmap.main_tab_ic_video_unselected,
            R.mipmap.main_tab_ic_video_selected,
            "短视频",ContextCompat.getColor(applicationContext,R.color.res_app_main_color)
        )
        navigationController.addItem(
            R.mipmap.main_tab_ic_mine_unselected,
            R.mipmap.main_tab_ic_mine_selected,
            "我的",ContextCompat.getColor(applicationContext,R.color.res_app_main_color)
        )
        // The selected and unselected mipmaps are shown as drawn, without tinting.
        navigationController.dontTintIcon()
        //选择器，通过监听选择器实现对应的fragment
        navigationController.build().addTabItemSelectedListener(object : OnTabItemSelectedListener{
            override fun onSelected(index: Int, old: Int) {

                // index and old are tab positions that index straight into mFragments.
                val oldFragment = mFragments[old]
                val newFragment = mFragments[index]
                //如果两者相等，跳出
                if (oldFragment == newFragment) {
                    return
                }
                val mFragmentTransaction = supportFragmentManager.beginTransaction()
                mFragmentTransaction.hide(oldFragment)
                // Example: the first pick of tab 2 from tab 0 hides home and adds the me fragment;
                // later picks of tab 2 only show it again.
                if (newFragment.isAdded) {
                    mFragmentTransaction.show(newFragment)
                } else {
                    mFragmentTransaction.add(R.id.fragmentContainer, newFragment)
                }
                mFragmentTransaction.commit()

            }

            // Picking the tab that is already selected does nothing.
            override fun onRepeat(index: Int) { }

        })
    }

    /**
     * 创建fragment
     */
    private fun initFragments(){
        //指定路由对应的fragment
        val homeFragment = ARouter.getInstance()
            .build("/home/home")
            .navigation() as Fragment
        // Each cast throws, ending initView with an exception, if its path does not yield a
        // Fragment.
        val shortVideoFragment = ARouter.getInstance()
            .build("/shortVideo/home")
            .navigation() as Fragment
        val meFragment = ARouter.getInstance()
            .build("/me/home")
            .navigation() as Fragment
        //将fragment加入到列表中
        mFragments = arrayListOf(homeFragment, shortVideoFragment, meFragment)
        //初始化fragment
        val mFragmentTransaction = supportFragmentManager.beginTransaction()
        // A re-created activity gets the old tab fragments back from the fragment manager; they
        // go, so the new list is the one shown and the bottom bar starts on home again.
        supportFragmentManager.fragments.filter { it.id == R.id.fragmentContainer }.forEach { mFragmentTransaction.remove(it) }
        // Only home is added here, matching the bar's starting tab, index 0.
        mFragmentTransaction.add(R.id.fragmentContainer, homeFragment)
        mFragmentTransaction.commit()

    }

    override fun initView(savedInstanceState: Bundle?) {

        // initFragments must run first, since the tab listener reads mFragments, which is lateinit
        // until then.
        initFragments()
        initTabs()
    }

    override fun getLayoutId(): Int {

        return R.layout.main_layout
    }
}
