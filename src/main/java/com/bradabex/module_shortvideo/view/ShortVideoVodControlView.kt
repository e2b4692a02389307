/*
 * Its visibility follows the play state, and its icons follow both states. The play button shows
 * the action a tap will take, and the full-screen button shows whether a tap enters or leaves full
 * screen. Taps act through the ControlWrapper saved by attach and do nothing before attach.
 */
package com.bradabex.module_shortvideo.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bradabex.module_shortvideo.R
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView

/**
 * The bar along the bottom of a playing video: play/pause and full screen. Shown while the video
 * plays or is paused.
 */
class ShortVideoVodControlView(context: Context) : FrameLayout(context), IControlComponent {

    private val play: ImageView
    private val fullScreen: ImageView
    private var controlWrapper: ControlWrapper? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.shortvideo_layout_vod_control_view, this, true)
        play = findViewById(R.id.ivPlay)
        fullScreen = findViewById(R.id.ivFullScreen)
        play.setOnClickListener { controlWrapper?.togglePlay() }
        fullScreen.setOnClickListener {
            val activity = context as? Activity
            // toggleFullScreen needs an Activity, so a view whose context is not one ignores the
            // tap.
            if (activity != null) {
                controlWrapper?.toggleFullScreen(activity)
            }
        }
        visibility = View.GONE
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // While playing, the button shows the pause icon, and while paused, the play icon. Any
            // other state, such as preparing or completed, hides the whole bar.
            VideoView.STATE_PLAYING -> {
                visibility = View.VISIBLE
                play.setImageResource(R.drawable.shortvideo_ic_pause)
            }
            VideoView.STATE_PAUSED -> {
                visibility = View.VISIBLE
                play.setImageResource(R.drawable.shortvideo_ic_play)
            }
            else -> visibility = View.GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // The icon is set even while the bar is hidden, so it is already right when the bar shows
        // again.
        fullScreen.setImageResource(
            if (playerState == VideoView.PLAYER_FULL_SCREEN) R.drawable.shortvideo_ic_fullscreen_exit
            else R.drawable.shortvideo_ic_fullscreen
        )
    }
}
