/*
 * Animates between two matrices by linearly interpolating each of their nine values, reusing
 * preallocated buffers so evaluate allocates nothing per frame.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator<Matrix> {
    /** 预先分配的内存 */
    private final float[] mTempStartValues = new float[9];
    private final float[] mTempEndValues = new float[9];
    private final Matrix mTempMatrix = new Matrix();

    @Override
    public Matrix evaluate(float fraction, Matrix startValue, Matrix endValue) {
        startValue.getValues(mTempStartValues);
        endValue.getValues(mTempEndValues);
        for (int i = 0; i < 9; i++) {
            float diff = mTempEndValues[i] - mTempStartValues[i];
            mTempEndValues[i] = mTempStartValues[i] + (fraction * diff);
        }
        mTempMatrix.setValues(mTempEndValues);
        // The same Matrix object is returned on every call, so each call overwrites the previous
        // result.
        return mTempMatrix;
    }
}
