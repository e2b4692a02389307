// Stand-in for DKPlayer (com.dueeeke.videoplayer): not the real library. The layer over a
// VideoView that holds the control components and passes the player's states to them. A private
// component is not laid out here (it lives in the caller's own layout, e.g. a list row) and is
// dropped when the player goes idle, since it belongs to that one playback.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseVideoController extends FrameLayout {
    private final LinkedHashMap<IControlComponent, Boolean> components = new LinkedHashMap<>();
    private ControlWrapper controlWrapper;
    private int playState = VideoView.STATE_IDLE;
    private int playerState = VideoView.PLAYER_NORMAL;

    public BaseVideoController(Context context) {
        super(context);
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) {
            addControlComponent(component, false);
        }
    }

    /** The component joins in the player's current state at once. */
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        components.put(component, isPrivate);
        if (controlWrapper != null) {
            component.attach(controlWrapper);
        }
        View view = component.getView();
        if (!isPrivate && view != null) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        component.onPlayerStateChanged(playerState);
        component.onPlayStateChanged(playState);
    }

    /** Called by VideoView.setVideoController: the player these controls act on. */
    public void setVideoView(VideoView<?> videoView) {
        controlWrapper = new ControlWrapper(videoView);
        for (IControlComponent component : components.keySet()) {
            component.attach(controlWrapper);
        }
    }

    /** Called by the VideoView on each play-state change. */
    public void setPlayState(int playState) {
        this.playState = playState;
        for (IControlComponent component : new ArrayList<>(components.keySet())) {
            component.onPlayStateChanged(playState);
        }
        if (playState == VideoView.STATE_IDLE) {
            Iterator<Map.Entry<IControlComponent, Boolean>> it = components.entrySet().iterator();
            while (it.hasNext()) {
                if (it.next().getValue()) {
                    it.remove();
                }
            }
        }
    }

    /** Called by the VideoView on entering or leaving full screen. */
    public void setPlayerState(int playerState) {
        this.playerState = playerState;
        for (IControlComponent component : new ArrayList<>(components.keySet())) {
            component.onPlayerStateChanged(playerState);
        }
    }
}
