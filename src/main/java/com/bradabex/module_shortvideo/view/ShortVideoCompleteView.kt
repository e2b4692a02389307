/*
 * Starts hidden and shows itself only while the play state is playback-completed. Every other play
 * state hides it again, and changes of player mode are ignored, so it covers the picture in normal
 * and full-screen modes alike. The replay tap goes through the ControlWrapper kept by attach and
 * does nothing before attach.
 */
package com.bradabex.module_shortvideo.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bradabex.module_shortvideo.R
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView

/**
 * Covers the picture when the video has played to its end; a tap on it plays it again.
 */
class ShortVideoCompleteView(context: Context) : FrameLayout(context), IControlComponent {

    private var controlWrapper: ControlWrapper? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.shortvideo_layout_complete_view, this, true)
        findViewById<View>(R.id.replay).setOnClickListener { controlWrapper?.start() }
        visibility = View.GONE
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onPlayStateChanged(playState: Int) {
        visibility = if (playState == VideoView.STATE_PLAYBACK_COMPLETED) View.VISIBLE else View.GONE
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }
}
