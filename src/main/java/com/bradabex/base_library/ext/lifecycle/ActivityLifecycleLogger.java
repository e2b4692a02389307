/*
 * Once registered with an Application, logs each activity lifecycle step by local class name and
 * keeps ActivityStack in step. An activity is pushed on creation and dropped on destruction;
 * saving instance state is ignored.
 */
package com.bradabex.base_library.ext.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import unnamed.LogUtils;

public final class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Added before logging, so the stack already holds the activity during any later callback.
        ActivityStack.INSTANCE.addActivity(activity);
        LogUtils.d("onActivityCreated : " + activity.getLocalClassName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtils.d("onActivityDestroyed : " + activity.getLocalClassName());
        // Removed last, after the log line, so the destroy message is written even while the
        // activity is still listed.
        ActivityStack.INSTANCE.removeActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LogUtils.d("onActivityPaused : " + activity.getLocalClassName());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtils.d("onActivityResumed : " + activity.getLocalClassName());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        LogUtils.d("onActivityStarted : " + activity.getLocalClassName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LogUtils.d("onActivityStopped : " + activity.getLocalClassName());
    }
}
