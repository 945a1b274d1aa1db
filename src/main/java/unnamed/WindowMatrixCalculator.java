/*
 * Implementations write the matrix into the caller's array instead of returning a new one.
 */
package unnamed;

import android.view.View;

/**
 * Fills values with the matrix that maps a view's local coordinates into its window.
 */
public interface WindowMatrixCalculator {
    void mapPoints(View view, float[] values);
}
