/*
 * Wraps a material CornerSize. The constructor folds nested wrappers into one, and getCornerSize
 * asks the wrapped size for the bounds before adding the offset.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/** A corner size that adds a fixed offset to another corner size, never going below zero. */
public final class OffsetCornerSize implements CornerSize {

    private final CornerSize cornerSize;
    private final float offset;

    /**
     * Folding sums nested offsets: new OffsetCornerSize(2, new OffsetCornerSize(3, base)) stores
     * base with offset 5. Because of this, equals compares chains by their total offset.
     */
    public OffsetCornerSize(float offset, CornerSize cornerSize) {
        while (cornerSize instanceof OffsetCornerSize) {
            offset += ((OffsetCornerSize) cornerSize).offset;
            cornerSize = ((OffsetCornerSize) cornerSize).cornerSize;
        }
        this.cornerSize = cornerSize;
        this.offset = offset;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        // For example, a base size of 4 with an offset of -6 gives 0.
        return Math.max(0.0F, cornerSize.getCornerSize(bounds) + offset);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OffsetCornerSize)) return false;

        OffsetCornerSize that = (OffsetCornerSize) o;

        return cornerSize.equals(that.cornerSize) && offset == that.offset;
    }

    @Override
    public int hashCode() {
        // The offset is boxed into a Float here, so equal instances hash alike.
        return Arrays.hashCode(new Object[] {cornerSize, offset});
    }
}
