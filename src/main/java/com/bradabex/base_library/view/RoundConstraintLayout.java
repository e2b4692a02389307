/*
 * ConstraintLayout whose background, corners and pressed look come from a RoundViewDelegate built
 * from its XML attributes. After each layout pass the background is rebuilt. When the delegate's
 * c() flag is on, the corner radius is first set from half the height. When d() is on, measuring
 * makes the view square.
 */
package com.bradabex.base_library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RoundConstraintLayout extends ConstraintLayout {

    private final RoundViewDelegate roundDelegate;

    /**
     * This is the only constructor, so the view can be inflated from XML but not created from a
     * Context alone.
     */
    public RoundConstraintLayout(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        roundDelegate = new RoundViewDelegate(this, context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after every layout pass, so the background tracks size changes. g() stores the new
        // radius and then calls f() itself. For example, a height of 80 passes 40 to g().
        if (this.roundDelegate.c()) {
            this.roundDelegate.g(this.getHeight() / 2);
        } else {
            this.roundDelegate.f();
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first measure sees width and height 0 and uses the incoming specs. Later passes
        // force both sides to Math.max(width, height).
        if (this.roundDelegate.d() && this.getWidth() > 0 && this.getHeight() > 0) {
            int exactSpec = MeasureSpec.makeMeasureSpec(Math.max(this.getWidth(), this.getHeight()), MeasureSpec.EXACTLY);
            super.onMeasure(exactSpec, exactSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
