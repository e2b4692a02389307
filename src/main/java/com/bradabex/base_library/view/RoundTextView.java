/*
 * AppCompatTextView that hands its background, corner rounding and pressed text colour to a
 * RoundViewDelegate built from its XML attributes. Each layout pass rebuilds the background, using
 * half the height as the radius when the delegate's c() flag is on. When d() is on, measuring
 * squares the view to its larger side. getDelegate lets callers reach the delegate and call f() or
 * g() themselves.
 */
package com.bradabex.base_library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class RoundTextView extends AppCompatTextView {
    @NonNull
    private final RoundViewDelegate roundDelegate;

    @NonNull
    public final RoundViewDelegate getDelegate() {
        return this.roundDelegate;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // g() stores a radius derived from half the current height and then calls f(), so both
        // branches end in a rebuilt background.
        if (this.roundDelegate.c()) {
            this.roundDelegate.g(this.getHeight() / 2);
        } else {
            this.roundDelegate.f();
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first measure sees width and height of 0 and uses the incoming specs. Later passes
        // force both sides to the larger of the current width and height.
        if (this.roundDelegate.d() && this.getWidth() > 0 && this.getHeight() > 0) {
            int exactSpec = MeasureSpec.makeMeasureSpec(Math.max(this.getWidth(), this.getHeight()), MeasureSpec.EXACTLY);
            super.onMeasure(exactSpec, exactSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public RoundTextView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.roundDelegate = new RoundViewDelegate(this, context, attrs);
    }
}
