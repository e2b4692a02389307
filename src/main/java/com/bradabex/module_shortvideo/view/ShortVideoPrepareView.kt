package com.bradabex.module_shortvideo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bradabex.module_shortvideo.R
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView

/**
 * A row's cover before its video plays: the thumb with a play mark, a spinner while the video
 * prepares. The row's list handles the tap on it (it is a child-click view of the adapter), so it
 * sets no click listener of its own; it joins the player as a private component while its row
 * plays and hides once the picture runs.
 */
class ShortVideoPrepareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IControlComponent {

    private val startPlay: View
    private val loading: View

    init {
        LayoutInflater.from(context).inflate(R.layout.shortvideo_layout_prepare_view, this, true)
        startPlay = findViewById(R.id.startPlay)
        loading = findViewById(R.id.loading)
    }

    override fun attach(controlWrapper: ControlWrapper) {
    }

    override fun getView(): View = this

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE -> {
                visibility = View.VISIBLE
                startPlay.visibility = View.VISIBLE
                loading.visibility = View.GONE
            }
            VideoView.STATE_PREPARING -> {
                visibility = View.VISIBLE
                startPlay.visibility = View.GONE
                loading.visibility = View.VISIBLE
            }
            else -> visibility = View.GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }
}
