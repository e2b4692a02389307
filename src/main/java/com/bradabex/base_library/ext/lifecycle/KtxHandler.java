/*
 * Runs on the main looper and clears itself when its owner is destroyed. The constructor
 * subscribes to the owner's lifecycle. On ON_DESTROY, every pending message and callback is
 * dropped and the handler unsubscribes.
 */
package com.bradabex.base_library.ext.lifecycle;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public final class KtxHandler extends Handler implements LifecycleObserver {
    private LifecycleOwner lifecycleOwner;

    public KtxHandler(LifecycleOwner lifecycleOwner) {
        super(Looper.getMainLooper());
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private final void onDestroy() {
        // A null token matches everything queued on this handler, so no posted work runs after
        // destruction.
        removeCallbacksAndMessages(null);
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }
}
