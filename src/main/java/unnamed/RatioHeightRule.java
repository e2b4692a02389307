/*
 * Material corner size that scales with the shape's height. getCornerSize returns height times
 * ratio, so a shape 40 pixels tall with ratio 0.5 gets 20-pixel corners. Two rules are equal when
 * their ratios compare equal.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/**
 *  约束高度，定死比例
 */
public final class RatioHeightRule implements CornerSize {

    private final float ratio;

    public RatioHeightRule(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public float getCornerSize(RectF rect) {
        return rect.height() * ratio;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatioHeightRule)) {
            return false;
        }
        RatioHeightRule that = (RatioHeightRule) other;
        return ratio != that.ratio ? false : true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.ratio)});
    }
}
