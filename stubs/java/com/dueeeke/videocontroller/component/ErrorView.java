// Stand-in for DKPlayer's controls (com.dueeeke.videocontroller): not the real library. Covers
// the player while its playback has failed; a tap tries again.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

public class ErrorView extends TextView implements IControlComponent {
    private ControlWrapper controlWrapper;

    public ErrorView(Context context) {
        super(context);
        setText("Playback failed, tap to retry");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.BLACK);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
        // A tap calls the wrapper's start; DKPlayer's ErrorView takes the tap on a retry button,
        // hides itself and calls replay(false).
        setOnClickListener(v -> {
            if (controlWrapper != null) {
                controlWrapper.start();
            }
        });
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoView.STATE_ERROR ? VISIBLE : GONE);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }
}
