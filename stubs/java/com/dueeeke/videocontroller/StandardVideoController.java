// Stand-in for DKPlayer's controls (com.dueeeke.videocontroller): not the real library. The
// controller the app's players use; its default set is the error view, the gesture view and a
// title bar shown in full screen. Only the members the app calls.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

public class StandardVideoController extends BaseVideoController {

    public StandardVideoController(Context context) {
        super(context);
    }

    /** Adds the default components; a live stream's title bar says so after the title. */
    public void addDefaultControlComponent(String title, boolean isLive) {
        addControlComponent(new ErrorView(getContext()), new GestureView(getContext()),
                new TitleBar(getContext(), isLive ? title + " (live)" : title));
    }

    /** The title over the top of the picture, only in full screen. */
    private static final class TitleBar extends TextView implements IControlComponent {
        TitleBar(Context context, String title) {
            super(context);
            setText(title);
            setTextColor(Color.WHITE);
            setGravity(Gravity.TOP | Gravity.START);
            setVisibility(GONE);
        }

        @Override
        public void attach(ControlWrapper controlWrapper) {
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public void onPlayStateChanged(int playState) {
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
            setVisibility(playerState == VideoView.PLAYER_FULL_SCREEN ? VISIBLE : GONE);
        }
    }
}
