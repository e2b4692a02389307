// Stand-in for LoadSir (com.kingja.loadsir): not the real library. Holds the callbacks added at
// start-up and wraps an activity's content or a view in a LoadLayout. Only the members the app calls.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LoadSir {
    private static volatile LoadSir loadSir;
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();

    private LoadSir(List<Callback> callbacks) {
        for (Callback callback : callbacks) {
            this.callbacks.put(callback.getClass(), callback);
        }
    }

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) {
                    loadSir = new LoadSir(new ArrayList<Callback>());
                }
            }
        }
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * target is an Activity (the children of its android.R.id.content move into the LoadLayout,
     * which takes their place) or a View (the LoadLayout takes its place in its parent, if any).
     * The content shows first; a tap on a page calls onReloadListener unless the callback consumes it.
     */
    public <T> LoadService<T> register(Object target, Callback.OnReloadListener onReloadListener) {
        if (target instanceof Activity) {
            Activity activity = (Activity) target;
            ViewGroup content = activity.findViewById(android.R.id.content);
            LoadLayout layout = new LoadLayout(activity, callbacks, onReloadListener);
            List<View> children = new ArrayList<>();
            for (int i = 0; i < content.getChildCount(); i++) {
                children.add(content.getChildAt(i));
            }
            content.removeAllViews();
            for (View child : children) {
                layout.addContent(child);
            }
            content.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new LoadService<>(layout);
        }
        if (target instanceof View) {
            View view = (View) target;
            LoadLayout layout = new LoadLayout(view.getContext(), callbacks, onReloadListener);
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent == null) {
                if (view.getLayoutParams() != null) {
                    layout.setLayoutParams(view.getLayoutParams());
                }
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                layout.addContent(view);
            } else {
                int index = parent.indexOfChild(view);
                ViewGroup.LayoutParams params = view.getLayoutParams();
                parent.removeViewAt(index);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                layout.addContent(view);
                parent.addView(layout, index, params);
            }
            return new LoadService<>(layout);
        }
        throw new IllegalArgumentException("LoadSir registers an Activity or a View, not " + target);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        /** Makes these callbacks the ones getDefault() uses. */
        public void commit() {
            loadSir = new LoadSir(callbacks);
        }
    }
}
