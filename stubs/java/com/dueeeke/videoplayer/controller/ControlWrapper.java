// Stand-in for DKPlayer (com.dueeeke.videoplayer): not the real library. What a control component
// may do to the player it is attached to. Only the members the app's components call.
package com.dueeeke.videoplayer.controller;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.dueeeke.videoplayer.player.VideoView;

public class ControlWrapper {
    private final VideoView<?> videoView;

    public ControlWrapper(VideoView<?> videoView) {
        this.videoView = videoView;
    }

    public void start() {
        videoView.start();
    }

    /** Playing pauses; anything else starts. */
    public void togglePlay() {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
    }

    public boolean isFullScreen() {
        return videoView.isFullScreen();
    }

    /** Full screen turns the activity to landscape, leaving it turns it back to portrait. */
    public void toggleFullScreen(Activity activity) {
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            videoView.startFullScreen();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
