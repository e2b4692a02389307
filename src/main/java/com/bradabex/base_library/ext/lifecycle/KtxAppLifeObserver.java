/*
 * Records whether the observed lifecycle is started. The single shared instance, once attached as
 * an observer, writes true into a boolean live data on each ON_START and false on each ON_STOP.
 */
package com.bradabex.base_library.ext.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.BooleanLiveData;

public final class KtxAppLifeObserver implements LifecycleObserver {
    public static final KtxAppLifeObserver INSTANCE = new KtxAppLifeObserver();
    private static BooleanLiveData foregroundState = new BooleanLiveData();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private final void onForeground() {
        foregroundState.setValue(Boolean.TRUE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private final void onBackground() {
        foregroundState.setValue(Boolean.FALSE);
    }

    private KtxAppLifeObserver() {
    }
}
