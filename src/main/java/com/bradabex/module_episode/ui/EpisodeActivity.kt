/*
 * Plays an episode and shows its details, episode picker and related videos. initView reads the
 * route extras into videoId and episodeNum, prepares the player and asks EpisodeViewModel to load
 * the episode. initData observes that result: on success bindEpisode starts playback and fills the
 * views, on error a toast is shown. Display values go through the base mViewModel, which initView
 * attaches to the binding, while viewModel only fetches data.
 */
package com.bradabex.module_episode.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bradabex.base_library.base.activity.BaseActivity
import com.bradabex.base_library.bean.EpisodeBean
import com.bradabex.base_library.bean.VideoSerial
import com.bradabex.base_library.view.GridSpacingItemDecoration
import com.bradabex.module_episode.R
import com.dueeeke.videocontroller.StandardVideoController
import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory
import me.jessyan.autosize.utils.AutoSizeUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.EpisodeMainLayoutBinding
import unnamed.EpisodeSelectAdapter
import unnamed.EpisodeViewModel
import unnamed.HomeVideoAdapter
import unnamed.LiveDataBundle
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.VideoSerialKt
import unnamed.parseState

class EpisodeActivity : BaseActivity<LiveDataBundle,EpisodeMainLayoutBinding>() {
    @JvmField
    var videoId:Int = 0

    /**
     * Stays 1 when the intent carries no episodeNum.
     */
    @JvmField
    var episodeNum:Int = 1

    // 使用委托移交属性依赖关系
    private val viewModel: EpisodeViewModel by viewModels()

    //定义自定义选号adapter
    private lateinit var selectAdapter: EpisodeSelectAdapter
    // 定义自定义adapter
    private lateinit var homeVideoAdapter: HomeVideoAdapter
    private lateinit var  standardVideoController: StandardVideoController

    private fun initPlayer(){
        // 创建控制器
        standardVideoController = StandardVideoController(this)
        mDatabind.fanLiPlayer.setVideoController(standardVideoController)
        standardVideoController.addDefaultControlComponent("test", false)
        // initPlayer must run before any setUrl or start call on the player.
        mDatabind.fanLiPlayer.setPlayerFactory(ExoMediaPlayerFactory.create())

    }
    /**
     * 绑定描述
     */
    private fun bindEpisode(bean: EpisodeBean){
        // 指明指向播放url
        mDatabind.fanLiPlayer.release()
        // Release first so a stream from an earlier bind stops. This line expects at least one
        // serial with at least one definition, else it throws.
        mDatabind.fanLiPlayer.setUrl(bean.videoSerialList[0].videoDefinition[0].videoUrl)
        mDatabind.fanLiPlayer.start()
        // 绑定viewModel
        mViewModel.loadingState.value = bean.userInfo.userName

        // 加载图片
        Glide.with(this).load(bean.userInfo.avatar).circleCrop().into(mDatabind.avatar)

        //绑定数据源
        mViewModel.emptyState.value = bean.videoName
        // These states only carry text for the bound layout; loadingState above holds the user
        // name.
        mViewModel.refreshState.value = bean.videoScore
        mViewModel.dataState.value  = bean.videoClassify
        mViewModel.completeState.value = bean.videoSeason
        //存放数据
        selectAdapter.setList(bean.videoSerialList as MutableList<VideoSerial>)

        mDatabind.episodeSeries.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        mDatabind.episodeSeries.adapter = selectAdapter
        // Related videos appear only when otherVideoList is non-null and non-empty. Only its first
        // group's videoItems are used, in a 3-column grid with 12dp spacing.
        if (bean.otherVideoList != null&&bean.otherVideoList!!.isNotEmpty()){
            homeVideoAdapter = HomeVideoAdapter(bean.otherVideoList!![0].videoItems)
            mDatabind.episodeCorrelation.addItemDecoration(
                GridSpacingItemDecoration(
                    3,AutoSizeUtils.dp2px(applicationContext,12f),true,true
                )
            )
            mDatabind.episodeCorrelation.layoutManager = GridLayoutManager(applicationContext,3,GridLayoutManager.VERTICAL,false)
            mDatabind.episodeCorrelation.adapter = homeVideoAdapter
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        //关联ViewData
        mDatabind.viewModel = mViewModel
        //依赖注入
        ARouter.getInstance().inject(this)
        //初始化控制器
        initPlayer()
        //加载剧集详情
        viewModel.loadEpisode(videoId)

        // bindEpisode calls setList on this adapter, so it must exist before episodeData delivers
        // a result.
        selectAdapter = EpisodeSelectAdapter(ArrayList<VideoSerial>())
        selectAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                val tmp = adapter.data[ i] as VideoSerial
                mDatabind.fanLiPlayer.release()
                // A tapped serial plays the URL that VideoSerialKt.getMostDefinitionUrl picks,
                // while the first bind plays the first definition of the first serial.
                mDatabind.fanLiPlayer.setUrl(VideoSerialKt.getMostDefinitionUrl(tmp).videoUrl)
                mDatabind.fanLiPlayer.start()
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.episode_main_layout
    }

    /**
     * 创建观察者
     */
    override fun initData() {
        viewModel.episodeData.observe(this, Observer { resultState ->
            parseState(resultState, {
                bindEpisode(it)
            }, {
                // On failure the player and views stay as they were, and only errorMsg is shown.
                showToast(it.errorMsg)
            })
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player when the activity ends.
        mDatabind.fanLiPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.fanLiPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        mDatabind.fanLiPlayer.resume()
    }
}
