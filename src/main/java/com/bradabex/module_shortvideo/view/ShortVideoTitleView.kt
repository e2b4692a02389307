/*
 * Two flags, each set by a different player callback, decide its visibility together: playing
 * comes from the play state and fullScreen from the player mode. update shows the view only when
 * both are true, so the two callbacks may arrive in either order. The back arrow acts through the
 * wrapper stored by attach.
 */
package com.bradabex.module_shortvideo.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bradabex.module_shortvideo.R
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView

/**
 * The playing video's title with a back arrow, over the top of the picture in full screen only;
 * the arrow leaves full screen.
 */
class ShortVideoTitleView(context: Context) : FrameLayout(context), IControlComponent {

    private val title: TextView
    private var controlWrapper: ControlWrapper? = null
    private var playing = false
    private var fullScreen = false

    init {
        LayoutInflater.from(context).inflate(R.layout.shortvideo_layout_title_view, this, true)
        title = findViewById(R.id.title)
        findViewById<View>(R.id.back).setOnClickListener {
            val activity = context as? Activity
            // The arrow only ever leaves full screen. It does nothing outside full screen, before
            // attach, or when the view's context is not an Activity.
            if (activity != null && controlWrapper?.isFullScreen() == true) {
                controlWrapper?.toggleFullScreen(activity)
            }
        }
        visibility = View.GONE
    }

    fun setTitle(title: String) {
        this.title.text = title
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onPlayStateChanged(playState: Int) {
        // Every state except idle and error counts as playing, so preparing, paused and completed
        // videos keep the title visible in full screen.
        playing = playState != VideoView.STATE_IDLE && playState != VideoView.STATE_ERROR
        update()
    }

    override fun onPlayerStateChanged(playerState: Int) {
        fullScreen = playerState == VideoView.PLAYER_FULL_SCREEN
        update()
    }

    private fun update() {
        visibility = if (playing && fullScreen) View.VISIBLE else View.GONE
    }
}
