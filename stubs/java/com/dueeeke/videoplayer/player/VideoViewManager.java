// Stand-in for DKPlayer (com.dueeeke.videoplayer): not the real library. Keeps one VideoView per
// tag, so a screen's players share one slot: the view added last under a tag is the one that
// plays, and the one it replaces is released. Only the members the app calls.
package com.dueeeke.videoplayer.player;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class VideoViewManager {
    private static final VideoViewManager INSTANCE = new VideoViewManager();

    private final Map<String, WeakReference<VideoView<?>>> views = new HashMap<>();

    private VideoViewManager() {
    }

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    public synchronized void add(VideoView<?> videoView, String tag) {
        WeakReference<VideoView<?>> old = views.put(tag, new WeakReference<>(videoView));
        VideoView<?> previous = old == null ? null : old.get();
        if (previous != null && previous != videoView) {
            previous.release();
        }
    }
}
