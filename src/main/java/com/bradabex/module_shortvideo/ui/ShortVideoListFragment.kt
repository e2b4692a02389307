/*
 * Shows a vertically scrolling, pull-to-refresh list of short videos for one category and plays
 * them inline with a single shared player. The view model is asked for pages keyed by categoryId
 * and the id of the last loaded item, and its list state is observed to replace, extend or end the
 * adapter's data. Tapping a row's prepare view moves the one VideoView into that row's container
 * and starts it, and playingPosition records which row holds it (-1 for none). The player is
 * released when its row scrolls off, when another row is played, and on pause.
 */
package com.bradabex.module_shortvideo.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bradabex.base_library.bean.ShortVideoBean
import com.bradabex.base_library.bean.ShortVideoListBean
import com.bradabex.base_library.view.CommonLoadMoreFooter
import com.bradabex.base_library.view.FreshHeader
import com.bradabex.module_shortvideo.R
import com.bradabex.module_shortvideo.view.ShortVideoCompleteView
import com.bradabex.module_shortvideo.view.ShortVideoPrepareView
import com.bradabex.module_shortvideo.view.ShortVideoTitleView
import com.bradabex.module_shortvideo.view.ShortVideoVodControlView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dueeeke.videocontroller.StandardVideoController
import com.dueeeke.videocontroller.component.ErrorView
import com.dueeeke.videocontroller.component.GestureView
import com.dueeeke.videoplayer.exo.ExoMediaPlayer
import com.dueeeke.videoplayer.player.VideoView
import com.dueeeke.videoplayer.player.VideoViewManager
import razerdp.basepopup.BasePopupWindow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.BaseVmDbFragment
import unnamed.FragmentSingleListBinding
import unnamed.LoadingCallback
import unnamed.ResultState
import com.alibaba.android.arouter.launcher.ARouter as Router
import unnamed.ShortVideoAdapter
import unnamed.ShortVideoListViewModel
import unnamed.UserCache
import unnamed.parseState

/**
 * 短视频列表Fragment，展示指定分类的短视频
 */
class ShortVideoListFragment : BaseVmDbFragment<ShortVideoListViewModel, FragmentSingleListBinding>() {
    
    companion object {
        /**
         * Stores categoryId in the arguments bundle under "categoryId", the same key initView
         * reads back.
         */
        fun newInstance(categoryId: String): ShortVideoListFragment {
            val fragment = ShortVideoListFragment()
            val args = Bundle()
            args.putString("categoryId", categoryId)
            fragment.arguments = args
            return fragment
        }
    }
    
    private lateinit var adapter: ShortVideoAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * -1 means no row holds the player; playAt, releasePlayer and the idle listener keep this in
     * step.
     */
    private var playingPosition = -1 // 当前播放位置
    /**
     * Written by the idle listener with the row that was playing just before the reset to -1.
     */
    private var savedPosition = 0 // 保存上一次播放位置
    
    /**
     * One player instance is shared by all rows and re-parented into whichever row is played, so
     * only one row shows video at a time.
     */
    private lateinit var videoView: VideoView<ExoMediaPlayer> // 视频播放器
    private lateinit var controller: StandardVideoController // 视频控制器
    private lateinit var errorView: ErrorView // 错误界面
    private lateinit var titleView: ShortVideoTitleView // 标题界面
    private lateinit var completeView: ShortVideoCompleteView // 完成界面
    private lateinit var vodControlView: ShortVideoVodControlView // 点播控制条
    
    private lateinit var categoryId: String // 分类ID
    
    /**
     * 初始化播放器
     */
    private fun setupPlayer() {
        // 初始化视频播放器
        videoView = VideoView<ExoMediaPlayer>(requireContext())
        // 监听播放状态
        videoView.addOnStateChangeListener(object : VideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {
            }
            
            // STATE_IDLE is reached after release; the view is detached from its row and the
            // position cleared, so a later playAt on the same row reloads the URL instead of just
            // calling start().
            override fun onPlayStateChanged(playState: Int) {
                if (playState == VideoView.STATE_IDLE) {
                    (videoView.parent as? ViewGroup)?.removeView(videoView)
                    savedPosition = playingPosition
                    playingPosition = -1
                }
            }
        })
        
        // 初始化视频控制器
        controller = StandardVideoController(requireContext())
        
        // 添加错误视图
        errorView = ErrorView(requireContext())
        // These components are added once and shared by every row; only the per-row prepare view
        // is added later in playAt.
        controller.addControlComponent(errorView)
        
        // 添加完成视图
        completeView = ShortVideoCompleteView(requireContext())
        controller.addControlComponent(completeView)
        
        // 添加标题视图
        titleView = ShortVideoTitleView(requireContext())
        controller.addControlComponent(titleView)
        
        // 添加点播控制条
        vodControlView = ShortVideoVodControlView(requireContext())
        controller.addControlComponent(vodControlView)
        
        // 添加手势控制
        controller.addControlComponent(GestureView(requireContext()))
        
        // 设置控制器
        videoView.setVideoController(controller)
    }
    
    /**
     * 显示更多弹窗
     */
    private fun showMorePopup(view: View, bean: ShortVideoBean) {
        // The popup is anchored to the tapped more button, and the dismiss listener acts only when
        // the popup reports a confirm.
        val pop = ShortVideoPopup(requireContext())
        pop.setPopupGravity(Gravity.TOP or Gravity.START)
        pop.linkTo(view)
        pop.showPopupWindow(view)
        pop.setOnDismissListener(object: BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                if (pop.isConfirmed()) {
                    if (UserCache.isLogin()) {
                        // The row is dropped from the adapter right away; the list does not wait
                        // on the removeVideoState result.
                        mViewModel.removeVideo(bean.id)
                        adapter.remove(bean)
                    } else {
                        // A logged-out user is sent to the password login route and the item stays
                        // in the list.
                        Router.getInstance()
                            .build("/login/login/password")
                            .navigation()
                    }
                }
            }
        })
    }
    
    /**
     * 播放指定位置的视频
     */
    private fun playAt(index: Int) {
        // 如果点击的位置与正在播放的位置相同，则直接播放
        if (playingPosition == index) {
            // Same row as the one already loaded: resume without re-attaching the view or
            // resetting the URL.
            videoView.start()
            return
        }
        
        // 如果有视频正在播放，先释放
        if (playingPosition != -1) {
            // releasePlayer stops the old row's video and resets playingPosition to -1 before the
            // new row is set up.
            releasePlayer()
        }
        
        // 获取新的视频数据
        val item = adapter.getItem(index) as ShortVideoBean
        
        // 设置标题
        titleView.setTitle(item.title)
        
        // 设置视频URL
        videoView.setUrl(item.videoUrl)
        
        // 获取新点击的item
        val view = layoutManager.findViewByPosition(index) ?: return
        // Reached only when findViewByPosition found the row; for a row with no laid-out view the
        // method has already returned with title and URL set, nothing attached or started, and
        // playingPosition left unchanged.
        val flPlayerContainer: FrameLayout = view.findViewById(R.id.flPlayerContainer)
        val preparePlayerView: ShortVideoPrepareView = view.findViewById(R.id.prepareView)
        // Each row owns its own prepare view, so it is added to the shared controller on every
        // play, with the second argument true.
        controller.addControlComponent(preparePlayerView, true)
        
        // 移除VideoView
        (videoView.parent as? ViewGroup)?.removeView(videoView)
        
        // 将VideoView添加到控制器的下方
        flPlayerContainer.addView(videoView, 0)
        
        // 将此VideoView添加到VideoViewManager统一管理
        VideoViewManager.instance().add(videoView, "list")
        // Starts only after the view sits at index 0 of the row container, beneath the row's
        // overlays, and is registered with VideoViewManager under the "list" tag.
        videoView.start()
        
        // 记录正在播放的位置
        playingPosition = index
    }
    
    /**
     * 释放播放器
     */
    fun releasePlayer() {
        // Detaching the view from its row is left to the STATE_IDLE branch of the listener set up
        // in setupPlayer.
        videoView.release()
        if (videoView.isFullScreen) {
            videoView.stopFullScreen()
        }
        // Forces the activity back to portrait in case fullscreen playback rotated it; the check
        // skips re-requesting a value already in effect.
        if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Cleared here as well as in the idle listener, so callers see -1 as soon as this returns.
        playingPosition = -1
    }
    
    /**
     * 视图模型观察者
     */
    override fun createObserver() {
        val viewModel = mViewModel
        
        // 短视频列表观察者
        viewModel.videoListState.observe(viewLifecycleOwner, object : Observer<ResultState<ShortVideoListBean>> {
            override fun onChanged(it: ResultState<ShortVideoListBean>) {
                // parseState routes the result to the first callback with the list bean or to the
                // second on failure.
                parseState(it,
                    { data ->
                        loadService.showSuccess()
                        
                        // 停止刷新或加载
                        if (mDatabind.refreshLayout.state == RefreshState.Refreshing) {
                            // A refresh is closed with a 500 ms delay, while a load-more is closed
                            // at once.
                            mDatabind.refreshLayout.finishRefresh(500)
                        } else if (mDatabind.refreshLayout.state == RefreshState.Loading) {
                            mDatabind.refreshLayout.finishLoadMore()
                        }
                        
                        // 更新数据
                        if (viewModel.page == 1) {
                            // Page 1 replaces the adapter's data, as after a refresh or the first
                            // load; later pages append, and an empty later page marks the footer
                            // as having no more data instead.
                            adapter.setList(data.list)
                        } else {
                            if (data.list.isEmpty()) {
                                mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                adapter.addData(data.list)
                            }
                        }
                    },
                    {
                        // On failure, the load-more footer is closed.
                        // The loading screen and the refresh header close too.
                        loadService.showSuccess()
                        mDatabind.refreshLayout.finishRefresh(false)
                        mDatabind.refreshLayout.finishLoadMore()
                    }
                )
            }
        })
        
        // 移除视频结果观察者
        viewModel.removeVideoState.observe(viewLifecycleOwner, object : Observer<ResultState<Any>> {
            override fun onChanged(it: ResultState<Any>) {
                // The removal result is parsed with empty callbacks, since the row was already
                // dropped in showMorePopup.
                parseState(it, {}, {})
            }
        })
    }
    
    /**
     * 初始化视图
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 获取传递的分类ID
        arguments?.let {
            // categoryId is assigned only when arguments exist, and falls back to "" if the key is
            // missing.
            categoryId = it.getString("categoryId", "")
        }
        
        // 初始化RecyclerView和Adapter
        adapter = ShortVideoAdapter()
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mDatabind.recyclerView.layoutManager = layoutManager
        // The next line turns off change animations so updated items rebind in place without a
        // cross-fade.
        mDatabind.recyclerView.adapter = adapter
        (mDatabind.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        
        // 设置子项附加状态变化监听器
        mDatabind.recyclerView.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }
            
            // When a row scrolls out of the window and its container's first child is the shared
            // player, playback is released so no off-screen row keeps playing; fullscreen playback
            // is left running.
            override fun onChildViewDetachedFromWindow(view: View) {
                val flPlayerContainer: FrameLayout = view.findViewById(R.id.flPlayerContainer)
                val v: View? = flPlayerContainer.getChildAt(0)
                if (v != null && v === videoView && !videoView.isFullScreen) {
                    releasePlayer()
                }
            }
        })
        
        // 设置子项点击监听器
        adapter.addChildClickViewIds(R.id.ibMore, R.id.prepareView)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                quickAdapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The bean is looked up before the id switch, so both branches use the tapped
                // row's data.
                val item = adapter.getItem(position) as ShortVideoBean
                when (view.id) {
                    // A tap on the prepare view plays that row, and a tap on the more button opens
                    // the removal popup.
                    R.id.prepareView -> {
                        playAt(position)
                    }
                    R.id.ibMore -> {
                        showMorePopup(view, item)
                    }
                }
            }
        })
        
        // 初始化刷新布局
        mDatabind.refreshLayout.setRefreshHeader(FreshHeader(requireContext()))
        mDatabind.refreshLayout.setHeaderHeight(40f)
        mDatabind.refreshLayout.setRefreshFooter(CommonLoadMoreFooter(requireContext()))
        mDatabind.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Paging uses the id of the last loaded item as the cursor. A refresh passes "0"
                // to start over.
                // An empty list passes "0" as well.
                val lastData = adapter.data.lastOrNull()
                mViewModel.loadVideoList(categoryId, lastData?.id ?: "0")
            }
        })
        mDatabind.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh restarts from the "0" cursor, the same one initData uses for the first
                // page.
                mViewModel.loadVideoList(categoryId, "0")
            }
        })
        
        // 初始化播放器
        setupPlayer()
    }
    
    /**
     * 布局ID
     */
    override fun getLayoutId(): Int {
        return R.layout.res_layout_fragment_single_list
    }
    
    /**
     * 初始化数据
     */
    override fun initData() {
        // The loading screen stays until the first list result arrives; both observer branches
        // call showSuccess to clear it.
        loadService.showCallback(LoadingCallback::class.java)
        
        // 获取短视频列表数据
        mViewModel.loadVideoList(categoryId, "0")
    }
    
    /**
     * 页面暂停
     */
    override fun onPause() {
        super.onPause()
        // Pausing stops and detaches the player and restores portrait, so the row must be tapped
        // again to play after resuming.
        releasePlayer()
    }
}
