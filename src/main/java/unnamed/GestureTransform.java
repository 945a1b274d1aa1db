/*
 * Keeps a two-component offset and scale together with a Matrix. translateX adds to the first
 * offset, and scaleY multiplies the second offset and scale components. reset zeroes the offsets,
 * sets the scales to (1, 0) and resets the matrix.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.Arrays;

public final class GestureTransform {
    public final float[] offsets;
    public final float[] scales;
    public final Matrix matrix;

    public GestureTransform(float[] offsetArray, float[] scaleArray) {
        this.offsets = new float[2];
        this.scales = new float[2];
        // Both arrays need at least two elements, or arraycopy throws IndexOutOfBoundsException;
        // only the first two are copied.
        System.arraycopy(offsetArray, 0, this.offsets, 0, 2);
        System.arraycopy(scaleArray, 0, this.scales, 0, 2);
        this.matrix = new Matrix();
    }

    public final void reset() {
        Arrays.fill(this.offsets, 0.0f);
        Arrays.fill(this.scales, 0.0f);
        this.scales[0] = 1.0f;
        this.matrix.reset();
    }

    public final void scaleY(float scaleFactor) {
        float[] offsetArray = this.offsets;
        offsetArray[0] = offsetArray[0] * 1.0f;
        offsetArray[1] = offsetArray[1] * scaleFactor;
        float[] scaleArray = this.scales;
        scaleArray[0] = scaleArray[0] * 1.0f;
        scaleArray[1] = scaleArray[1] * scaleFactor;
    }

    public final void translateX(float translateX) {
        float[] offsetArray = this.offsets;
        offsetArray[0] = offsetArray[0] + translateX;
        offsetArray[1] = offsetArray[1] + 0.0f;
    }

    public GestureTransform() {
        this.offsets = new float[2];
        this.scales = new float[2];
        // Matches the state reset produces, except that the matrix is newly created.
        this.scales[0] = 1.0f;
        this.matrix = new Matrix();
    }
}
