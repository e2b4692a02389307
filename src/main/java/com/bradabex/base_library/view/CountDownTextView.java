package com.bradabex.base_library.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The get-code button: shows its idle text; once started it counts the seconds down as
 * prefix + seconds + suffix, takes no clicks meanwhile, then shows the idle text again and calls
 * the finish listener.
 */
public class CountDownTextView extends AppCompatTextView {

    /**
     * Called once the count-down reaches zero.
     */
    public interface OnFinishListener {
        void onFinish();
    }

    private static final long TICK_MS = 1000L;

    private String idleText = "";
    private String prefix = "";
    private String suffix = "";
    private OnFinishListener onFinishListener;
    private long secondsLeft;
    private long endsAt;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Counted from the end time, so late ticks do not make the count-down drift.
            long msLeft = endsAt - SystemClock.uptimeMillis();
            if (msLeft > 0) {
                secondsLeft = (msLeft + TICK_MS - 1) / TICK_MS;
                showSecondsLeft();
                handler.postDelayed(this, msLeft - (secondsLeft - 1) * TICK_MS);
            } else {
                finishCountDown();
            }
        }
    };

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The text shown while no count-down runs; shown at once unless one runs.
     */
    public void setIdleText(String text) {
        idleText = text == null ? "" : text;
        if (!isCountingDown()) {
            setText(idleText);
        }
    }

    /**
     * The count-down shows prefix + seconds left + suffix.
     */
    public void setCountDownFormat(String prefix, String suffix) {
        this.prefix = prefix == null ? "" : prefix;
        this.suffix = suffix == null ? "" : suffix;
        if (isCountingDown()) {
            showSecondsLeft();
        }
    }

    public void setOnFinishListener(OnFinishListener listener) {
        onFinishListener = listener;
    }

    public boolean isCountingDown() {
        return secondsLeft > 0;
    }

    /**
     * Starts counting down from seconds (a running count-down starts over). Clicks are ignored
     * until it ends.
     */
    public void startCountDown(long seconds) {
        handler.removeCallbacks(tick);
        secondsLeft = seconds;
        endsAt = SystemClock.uptimeMillis() + seconds * TICK_MS;
        if (secondsLeft <= 0) {
            finishCountDown();
            return;
        }
        setEnabled(false);
        showSecondsLeft();
        handler.postDelayed(tick, TICK_MS);
    }

    private void showSecondsLeft() {
        setText(prefix + secondsLeft + suffix);
    }

    private void finishCountDown() {
        handler.removeCallbacks(tick);
        secondsLeft = 0;
        setEnabled(true);
        setText(idleText);
        if (onFinishListener != null) {
            onFinishListener.onFinish();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
