package com.bradabex.base_library.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bradabex.base_library.R;

import unnamed.NetworkUtils;
import unnamed.ToastUtils;
import unnamed.es;
import unnamed.gs;
import unnamed.hs;
import unnamed.ks;
import unnamed.ls;

/**
 * Header that plays a frame animation on pull-state changes and vibrates once per pull. canVibrate
 * is cleared on the first vibration and set back only in l().
 */
public class FreshHeader extends LinearLayout implements es {
    private final AnimationDrawable animationDrawable;
    private final ImageView imageView;
    private final Context context;
    private boolean canVibrate = true;

    public FreshHeader(Context context) {
        super(context);
        this.context = context;
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        imageView.setBackground(context.getDrawable(R.drawable.res_anim_fresh_data));
        imageView.animate().setDuration(200)
                .scaleX(1.5f)
                .scaleY(1.5f)
                .start();
        addView(imageView);
        // The cast requires res_anim_fresh_data to be an animation-list. Any other drawable type
        // throws ClassCastException when the header is built.
        animationDrawable = (AnimationDrawable) imageView.getBackground();
    }

    @Override
    public void a(hs refreshLayout, ks oldState, ks newState) {
        // Any transition out of None starts the animation. The None and PullDownCanceled cases
        // below stop it again.
        if (oldState == ks.None) {
            animationDrawable.start();
        }
        switch (newState) {
            case None:
            case PullDownCanceled:
                animationDrawable.stop();
                break;
            case Refreshing:
                // Without a network connection, tell the user and end the refresh
                if (!NetworkUtils.a()) {
                    ToastUtils.b("无法连接到网络，请检查当前的网络设置", Toast.LENGTH_SHORT);
                    refreshLayout.b();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void b(hs refreshLayout, int height, int maxDragHeight) {
        Log.i("alex debug", "onStartAnimator: ");
    }

    @Override
    public void g(gs kernel, int height, int extendHeight) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public ls getSpinnerStyle() {
        return ls.d;
    }

    @Override
    public void i(float percent, int offset, int height) {
    }

    @Override
    public void j(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
        // Vibrate once while the pull passes the 1.3 to 1.4 range
        if (percent > 1.3d && percent < 1.4d && canVibrate) {
            // The flag is cleared before the vibrate call, so a failed vibration still counts as
            // the one for this pull.
            canVibrate = false;
            // A null vibrator service or a refused VIBRATE permission lands in the catch and does
            // not escape the drag callback.
            try {
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int l(hs refreshLayout, boolean success) {
        // Resets the rotation, the animation and the vibration flag so the next pull starts fresh.
        imageView.animate().rotation(0);
        animationDrawable.stop();
        canVibrate = true;
        return 0;
    }

    @Override
    public boolean m() {
        return false;
    }

    @Override
    public void n(hs refreshLayout, int height, int extendHeight) {
        Log.i("alex debug", "onReleased: ");
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }
}
