// Stand-in for DKPlayer (com.dueeeke.videoplayer): not the real library, and no video renderer.
// The view keeps the player's state (url, play state, full screen) and reports every change to
// its controller and its listeners, so the app's screens run as they do around a real player.
// Only the members the app calls, plus the getters that show the state.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

import java.util.ArrayList;
import java.util.List;

public class VideoView<P extends AbstractPlayer> extends FrameLayout {
    /** Play states. */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    /** Player (screen) states. */
    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    /** Listener of both kinds of state. */
    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnStateChangeListener> listeners = new ArrayList<>();
    private final Runnable prepared = () -> setPlayState(STATE_PLAYING);
    private BaseVideoController controller;
    private PlayerFactory<P> playerFactory;
    private String url;
    private int playState = STATE_IDLE;
    private boolean fullScreen;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The controller covers the video and follows its states; a second call replaces it. */
    public void setVideoController(BaseVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            if (controller.getParent() != null) {
                ((ViewGroup) controller.getParent()).removeView(controller);
            }
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setVideoView(this);
            controller.setPlayState(playState);
            controller.setPlayerState(fullScreen ? PLAYER_FULL_SCREEN : PLAYER_NORMAL);
        }
    }

    public void setPlayerFactory(PlayerFactory<P> playerFactory) {
        this.playerFactory = playerFactory;
    }

    /** The address the next start plays; the current playback goes on until it is released. */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Idle, failed or finished: prepares the url (an empty one fails) and plays once prepared,
     * on the main thread's next turn. Paused: plays on. Preparing or playing: nothing changes.
     */
    public void start() {
        switch (playState) {
            case STATE_PAUSED:
                setPlayState(STATE_PLAYING);
                break;
            case STATE_IDLE:
            case STATE_ERROR:
            case STATE_PLAYBACK_COMPLETED:
                if (TextUtils.isEmpty(url)) {
                    setPlayState(STATE_ERROR);
                    return;
                }
                setPlayState(STATE_PREPARING);
                handler.post(prepared);
                break;
            default:
                break;
        }
    }

    /** Preparing or playing stops where it is; resume or start goes on. */
    public void pause() {
        if (playState == STATE_PLAYING || playState == STATE_PREPARING) {
            handler.removeCallbacks(prepared);
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (playState == STATE_PAUSED) {
            setPlayState(STATE_PLAYING);
        }
    }

    /** Ends the playback: back to idle, the url kept for a later start. */
    public void release() {
        handler.removeCallbacks(prepared);
        if (playState != STATE_IDLE) {
            setPlayState(STATE_IDLE);
        }
    }

    public boolean isPlaying() {
        return playState == STATE_PLAYING;
    }

    public int getCurrentPlayState() {
        return playState;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void startFullScreen() {
        if (!fullScreen) {
            fullScreen = true;
            setPlayerState(PLAYER_FULL_SCREEN);
        }
    }

    public void stopFullScreen() {
        if (fullScreen) {
            fullScreen = false;
            setPlayerState(PLAYER_NORMAL);
        }
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        listeners.add(listener);
    }

    private void setPlayState(int state) {
        playState = state;
        if (controller != null) {
            controller.setPlayState(state);
        }
        for (OnStateChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPlayStateChanged(state);
        }
    }

    private void setPlayerState(int state) {
        if (controller != null) {
            controller.setPlayerState(state);
        }
        for (OnStateChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(state);
        }
    }
}
