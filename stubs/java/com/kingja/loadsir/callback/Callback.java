// Stand-in for LoadSir (com.kingja.loadsir): a state page (loading, error, ...) shown over a
// registered view. Not the real library; only the members the app calls.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The layout of this state page. */
    protected abstract int onCreateView();

    /**
     * Called on a tap on the page; returning true consumes the tap, false lets the reload listener
     * run.
     */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /**
     * Stand-in plumbing for LoadLayout: inflates this page for parent; a tap goes to
     * onReloadEvent, then to the listener unless consumed.
     */
    public final View createView(ViewGroup parent, final OnReloadListener listener) {
        final Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!onReloadEvent(context, v) && listener != null) {
                    listener.onReload(v);
                }
            }
        });
        return view;
    }
}
