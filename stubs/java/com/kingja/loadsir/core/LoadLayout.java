// Stand-in for LoadLayout (LoadSir, com.kingja.loadsir): the FrameLayout that holds a registered
// content and shows a callback's page over it. Not the real library.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks;
    private final Callback.OnReloadListener onReloadListener;
    private final List<View> contentViews = new ArrayList<>();
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();
    private View shownPage;

    LoadLayout(Context context, Map<Class<? extends Callback>, Callback> callbacks,
               Callback.OnReloadListener onReloadListener) {
        super(context);
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
    }

    void addContent(View view) {
        contentViews.add(view);
        addView(view);
    }

    void showSuccess() {
        removePage();
        for (View view : contentViews) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This stub switches the page on whichever thread calls it, unlike LoadSir, which posts the
     * switch to the main thread when called from another thread.
     */
    void showCallback(Class<? extends Callback> type) {
        Callback callback = callbacks.get(type);
        if (callback == null) {
            throw new IllegalArgumentException(type.getName() + " was not added to LoadSir");
        }
        removePage();
        View page = pages.get(type);
        if (page == null) {
            page = callback.createView(this, onReloadListener);
            pages.put(type, page);
        }
        for (View view : contentViews) {
            view.setVisibility(View.INVISIBLE);
        }
        addView(page);
        shownPage = page;
    }

    private void removePage() {
        if (shownPage != null) {
            removeView(shownPage);
            shownPage = null;
        }
    }
}
