/*
 * Plays one video entry and shows its details. initView reads the routed videoId, sets up the
 * player and asks EpisodeViewModel to load that id. initData observes the result, so each
 * successful load goes through bindEpisode. bindEpisode starts the first stream, pushes text into
 * the bound LiveDataBundle and fills the horizontal episode strip and the vertical list of other
 * videos. Tapping an episode swaps the stream, and the lifecycle callbacks pause, resume and
 * release that same player.
 */
package com.bradabex.module_home.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bradabex.base_library.base.activity.BaseActivity
import com.bradabex.base_library.bean.EpisodeBean
import com.bradabex.base_library.bean.HomeTabDetail
import com.bradabex.base_library.bean.VideoSerial
import com.bradabex.module_home.R
import com.dueeeke.videocontroller.StandardVideoController
import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory
import unnamed.ActivityEpisodeMainBinding
import unnamed.LiveDataBundle
import unnamed.EpisodeSelectAdapter
import unnamed.EpisodeViewModel
import unnamed.ListAdapter as OtherVideoAdapter
import com.alibaba.android.arouter.launcher.ARouter as Router
import unnamed.parseState
import unnamed.VideoSerialKt

class EpisodeActivity : BaseActivity<LiveDataBundle, ActivityEpisodeMainBinding>() {

    /**
     * Router injection writes this from the "videoId" extra during initView, and it stays 0 if the
     * extra is absent.
     */
    @JvmField
    var videoId:Int = 0

    private lateinit var selectAdapter: EpisodeSelectAdapter
    private lateinit var standardVideoController: StandardVideoController
    private lateinit var mAdapter: OtherVideoAdapter
    /**
     * Loads and holds the episode result, while mViewModel, typed by BaseActivity, is a separate
     * object that holds the text the layout reads.
     */
    private val viewModel by viewModels<EpisodeViewModel>()

    private fun bindEpisode(episodeBean: EpisodeBean) {
        mDatabind.run {
            video.run {
                // Releasing first lets a repeated load replace whatever was already playing.
                release()
                // Requires at least one serial with at least one definition, because an empty list
                // here throws instead of binding.
                setUrl(episodeBean.videoSerialList[0].videoDefinition[0].videoUrl)
                start()
            }
            // These LiveDataBundle fields reach the layout through the binding set in initView,
            // and each one carries the value assigned to it here, whatever the field is called.
            mViewModel.loadingState.value = episodeBean.userInfo.userName
            Glide.with(this@EpisodeActivity).load(episodeBean.userInfo.avatar).circleCrop().into(authorAvatar)
            mViewModel.emptyState.value = episodeBean.videoName
            mViewModel.refreshState.value = episodeBean.videoScore
            mViewModel.dataState.value = episodeBean.videoClassify
            mViewModel.completeState.value = episodeBean.videoSeason

            selectAdapter.setList(episodeBean.videoSerialList as MutableList<VideoSerial>)
            episodeSeries.apply {
                layoutManager = LinearLayoutManager(this@EpisodeActivity, RecyclerView.HORIZONTAL, false)
                adapter = selectAdapter
            }
            // When there are no other videos, rvList gets no new adapter at all.
            if (!episodeBean.otherVideoList.isNullOrEmpty()) {
                mAdapter =  OtherVideoAdapter(episodeBean.otherVideoList as MutableList<HomeTabDetail>)
                rvList.apply {
                    layoutManager = LinearLayoutManager(this@EpisodeActivity, RecyclerView.VERTICAL, false)
                    mAdapter.setEmptyView(R.layout.res_layout_no_data)
                    adapter = mAdapter
                }
            }
        }
    }

    private fun initVideoPlayer() {
        standardVideoController = StandardVideoController(this)
        mDatabind.video.run {
            setVideoController(standardVideoController)
            standardVideoController.addDefaultControlComponent("test", false)
            setPlayerFactory(ExoMediaPlayerFactory.create())
        }
    }

    override fun initData() {
        viewModel.episodeData.observe(this) {
            parseState(it, { episodeBean ->
                bindEpisode(episodeBean)
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        // Injection must come before loadEpisode, or the request would go out with videoId still
        // 0.
        Router.getInstance().inject(this)
        // The controller and player factory have to be in place before any setUrl call in
        // bindEpisode or in the click handler.
        initVideoPlayer()
        viewModel.loadEpisode(videoId)
        // Starts with an empty list, and bindEpisode reads this field later to fill it with the
        // loaded serials.
        selectAdapter = EpisodeSelectAdapter(mutableListOf())
        selectAdapter.setOnItemClickListener { adapter, _, position ->
            val videoSerial = adapter.data[position] as VideoSerial
            mDatabind.video.run {
                release()
                // bindEpisode always plays definition 0, but a tapped episode plays the URL that
                // getMostDefinitionUrl picks for that serial.
                setUrl(VideoSerialKt.getMostDefinitionUrl(videoSerial).videoUrl)
                start()
            }
        }

    }

    override fun getLayoutId() = R.layout.home_episode_main_layout

    /**
     * Releasing here means playback does not outlive the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDatabind.video.release()
    }

    /**
     * Together with onResume, this stops playback while the screen is not in front.
     */
    override fun onPause() {
        super.onPause()
        mDatabind.video.pause()
    }


    override fun onResume() {
        super.onResume()
        mDatabind.video.resume()
    }
}
