// Stand-in for ARouter (com.alibaba.android.arouter): a navigation request to one path with its
// extras. Not the real library; only the members the app calls.
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    /**
     * Skips the interceptors; this stand-in has none, so it only returns this postcard.
     */
    public Postcard greenChannel() {
        return this;
    }

    /**
     * Starts the activity (returns null) or returns the fragment or provider the path names;
     * null for an unknown path.
     */
    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        return ARouter.getInstance().navigation(context, this);
    }
}
