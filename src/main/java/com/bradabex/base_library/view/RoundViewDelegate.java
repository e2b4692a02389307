/*
 * Builds a view's background from the RoundLayout XML attributes. readAttributes loads colours,
 * stroke, radii and flags once, from the constructor. f() turns them into either a RippleDrawable
 * or a StateListDrawable of normal and pressed GradientDrawables, sets it on the view, and can
 * recolour pressed text. g() stores a density-scaled radius and calls f(). The two
 * GradientDrawables and the radii array are reused, so every f() call restyles the same objects.
 */
package com.bradabex.base_library.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.bradabex.base_library.R;

public class RoundViewDelegate {

    private int backgroundColor;
    private int backgroundPressColor;
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor;
    private int strokePressColor;
    private int textPressColor;
    private boolean radiusHalfHeight;
    private boolean widthHeightEqual;
    private int cornerRadiusTopLeft;
    private int cornerRadiusTopRight;
    private int cornerRadiusBottomRight;
    private int cornerRadiusBottomLeft;
    /**
     * Created once and mutated again by each f() call, not replaced.
     */
    private final GradientDrawable normalDrawable;
    private final GradientDrawable pressedDrawable;
    /**
     * Holds eight values, as x and y radius pairs for top-left, top-right, bottom-right and
     * bottom-left, in the order GradientDrawable.setCornerRadii reads them.
     */
    private final float[] cornerRadii;
    private final Context context;
    private final View view;
    private boolean rippleEnable;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.normalDrawable = new GradientDrawable();
        this.pressedDrawable = new GradientDrawable();
        this.cornerRadii = new float[8];
        this.view = view;
        this.context = context;
        this.readAttributes(context, attrs);
    }

    @TargetApi(11)
    private ColorStateList createColorStateList(int normal, int pressed) {
        // ColorStateList takes the first state set that matches, and the empty set placed last
        // matches anything. Pressed, focused and activated therefore all get the pressed colour,
        // and every other state gets the normal colour.
        int[] colors = new int[]{pressed, pressed, pressed, normal};
        int[][] states = new int[4][];
        int i = 0;
        int[] state = new int[]{android.R.attr.state_pressed};
        states[i++] = state;
        state = new int[]{android.R.attr.state_focused};
        states[i++] = state;
        state = new int[]{android.R.attr.state_activated};
        states[i++] = state;
        state = new int[0];
        states[i] = state;
        return new ColorStateList(states, colors);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundLayout);
        this.backgroundColor = a.getColor(R.styleable.RoundLayout_rv_backgroundColor, 0);
        // The default Integer.MAX_VALUE marks the attribute as unset. f() compares against it to
        // fall back to the normal colour.
        this.backgroundPressColor = a.getColor(R.styleable.RoundLayout_rv_backgroundPressColor, 2147483647);
        this.cornerRadius = a.getDimensionPixelSize(R.styleable.RoundLayout_rv_cornerRadius, 0);
        this.strokeWidth = a.getDimensionPixelSize(R.styleable.RoundLayout_rv_strokeWidth, 0);
        this.strokeColor = a.getColor(R.styleable.RoundLayout_rv_strokeColor, 0);
        this.strokePressColor = a.getColor(R.styleable.RoundLayout_rv_strokePressColor, 2147483647);
        this.textPressColor = a.getColor(R.styleable.RoundLayout_rv_textPressColor, 2147483647);
        this.radiusHalfHeight = a.getBoolean(R.styleable.RoundLayout_rv_isRadiusHalfHeight, false);
        this.widthHeightEqual = a.getBoolean(R.styleable.RoundLayout_rv_isWidthHeightEqual, false);
        this.cornerRadiusTopLeft = a.getDimensionPixelSize(R.styleable.RoundLayout_rv_cornerRadius_TL, 0);
        this.cornerRadiusTopRight = a.getDimensionPixelSize(R.styleable.RoundLayout_rv_cornerRadius_TR, 0);
        this.cornerRadiusBottomLeft = a.getDimensionPixelSize(R.styleable.RoundLayout_rv_cornerRadius_BL, 0);
        this.cornerRadiusBottomRight = a.getDimensionPixelSize(R.styleable.RoundLayout_rv_cornerRadius_BR, 0);
        // Ripple is on unless turned off in XML.
        this.rippleEnable = a.getBoolean(R.styleable.RoundLayout_rv_isRippleEnable, true);
        // Recycled only after every attribute has been read, since a recycled TypedArray must not
        // be used.
        a.recycle();
    }

    private void applyDrawableStyle(GradientDrawable drawable, int fillColor, int strokeColor) {
        drawable.setColor(fillColor);
        // Any positive per-corner radius switches to per-corner mode, and then cornerRadius is
        // ignored. For example, setting only the top-left radius to 12 leaves the other three
        // corners square.
        if (this.cornerRadiusTopLeft <= 0 && this.cornerRadiusTopRight <= 0 && this.cornerRadiusBottomRight <= 0 && this.cornerRadiusBottomLeft <= 0) {
            drawable.setCornerRadius(this.cornerRadius);
        } else {
            this.cornerRadii[0] = cornerRadiusTopLeft;
            this.cornerRadii[1] = cornerRadiusTopLeft;
            this.cornerRadii[2] = cornerRadiusTopRight;
            this.cornerRadii[3] = cornerRadiusTopRight;
            this.cornerRadii[4] = cornerRadiusBottomRight;
            this.cornerRadii[5] = cornerRadiusBottomRight;
            this.cornerRadii[6] = cornerRadiusBottomLeft;
            this.cornerRadii[7] = cornerRadiusBottomLeft;
            drawable.setCornerRadii(this.cornerRadii);
        }

        drawable.setStroke(this.strokeWidth, strokeColor);
    }

    /**
     * Converts dp to px, rounding to nearest. For example, 10 at density 2.75 gives 27.5 + 0.5,
     * truncated to 28.
     */
    protected int a(float value) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5F);
    }

    public boolean c() {
        return this.radiusHalfHeight;
    }

    public boolean d() {
        return this.widthHeightEqual;
    }

    @SuppressLint({"ObsoleteSdkInt"})
    public void f() {
        Drawable background = new StateListDrawable();
        // From API 21 with ripple on, pressed feedback comes from the ripple, whose colour list is
        // built from backgroundColor and backgroundPressColor around normalDrawable.
        if (Build.VERSION.SDK_INT >= 21 && this.rippleEnable) {
            this.applyDrawableStyle(normalDrawable, this.backgroundColor, this.strokeColor);
            background = new RippleDrawable(this.createColorStateList(this.backgroundColor, this.backgroundPressColor), normalDrawable, (Drawable) null);
            view.setBackground(background);
        } else {
            this.applyDrawableStyle(normalDrawable, this.backgroundColor, this.strokeColor);
            ((StateListDrawable) background).addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);
            // The pressed layer is added only when a pressed fill or stroke colour is set, and the
            // missing one falls back. With only strokePressColor set, the pressed fill stays
            // backgroundColor.
            if (this.backgroundPressColor != 2147483647 || this.strokePressColor != 2147483647) {
                this.applyDrawableStyle(pressedDrawable, this.backgroundPressColor == 2147483647 ? this.backgroundColor : this.backgroundPressColor, this.strokePressColor == 2147483647 ? this.strokeColor : this.strokePressColor);
                ((StateListDrawable) background).addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            }

            // setBackgroundDrawable is the call that exists below API 16.
            if (Build.VERSION.SDK_INT < 16) {
                view.setBackgroundDrawable(background);
            } else {
                view.setBackground(background);
            }
        }

        if (view instanceof TextView) {
            // The new list keeps the current default text colour for not pressed and uses
            // textPressColor for pressed. Any other state colours in the original list are
            // dropped.
            if (this.textPressColor != 2147483647) {
                ColorStateList textColors = ((TextView) view).getTextColors();
                ColorStateList textColorList = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_pressed}, new int[]{android.R.attr.state_pressed}}, new int[]{textColors.getDefaultColor(), this.textPressColor});
                ((TextView) view).setTextColor(textColorList);
            }
        }
    }

    /**
     * The value passed in goes through a() before it is stored, so 40 at density 2 becomes 80. The
     * stored radius takes effect only when no per-corner radius is set, because those take
     * priority in applyDrawableStyle.
     */
    public void g(int cornerRadius) {
        this.cornerRadius = a((float) cornerRadius);
        f();
    }
}
