/*
 * Pull-to-refresh header for SmartRefreshLayout, showing a centred image whose background is an
 * AnimationDrawable. The refresh layout drives it through its callbacks. Leaving the None state
 * starts the frames, and None, PullDownCanceled or onFinish stops them. onMoving gives one short
 * vibration per pull. When the Refreshing state is reached with no network connection, the header
 * shows a toast and ends the refresh itself.
 */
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

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * Header that plays a frame animation on pull-state changes and vibrates once per pull. canVibrate
 * is cleared on the first vibration and set back only in onFinish().
 */
public class FreshHeader extends LinearLayout implements RefreshHeader {
    /**
     * Read back from the ImageView's background after it is set, so it is the same object the view
     * draws. The cast throws ClassCastException unless res_anim_fresh_data is an animation list.
     */
    private final AnimationDrawable animationDrawable;
    private final ImageView imageView;
    /**
     * Kept only for the vibrator service lookup in onMoving.
     */
    private final Context context;
    private boolean canVibrate = true;

    public FreshHeader(Context context) {
        super(context);
        this.context = context;
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        // The background must be set before the constructor's last line reads it back into
        // animationDrawable.
        imageView.setBackground(context.getDrawable(R.drawable.res_anim_fresh_data));
        // Scales the image to 1.5 times over 200 ms, once, at construction. onFinish resets only
        // rotation, so the scale stays at 1.5.
        imageView.animate().setDuration(200)
                .scaleX(1.5f)
                .scaleY(1.5f)
                .start();
        addView(imageView);
        animationDrawable = (AnimationDrawable) imageView.getBackground();
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Any move out of None, such as None to PullDownToRefresh, starts the frames, whatever the
        // new state is.
        if (oldState == RefreshState.None) {
            animationDrawable.start();
        }
        switch (newState) {
            case None:
            case PullDownCanceled:
                animationDrawable.stop();
                break;
            case Refreshing:
                // Without a network connection, tell the user and end the refresh
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort("无法连接到网络，请检查当前的网络设置");
                    // Ends the refresh at once, so the header does not stay open while there is no
                    // connection.
                    refreshLayout.finishRefresh();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        Log.i("alex debug", "onStartAnimator: ");
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // FixedFront keeps the header fixed in front of the content instead of moving with it.
        return SpinnerStyle.FixedFront;
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
        // Vibrate once while the pull passes the 1.3 to 1.4 range
        if (percent > 1.3d && percent < 1.4d && canVibrate) {
            // Cleared before the system call, so a vibrate that throws still counts as the one
            // vibration for this pull.
            canVibrate = false;
            try {
                // Any exception from the lookup or from vibrate, such as a SecurityException
                // without the VIBRATE permission, is caught and printed, so dragging goes on.
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        imageView.animate().rotation(0);
        animationDrawable.stop();
        canVibrate = true;
        // Returns 0, meaning no extra delay before the header collapses.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {
        Log.i("alex debug", "onReleased: ");
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }
}
