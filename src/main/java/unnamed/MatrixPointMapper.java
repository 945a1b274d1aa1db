/*
 * Builds a matrix that maps a view's local coordinates to window coordinates and writes it into
 * the caller's array. transformMatrixToGlobal gives a screen-based transform. That transform is
 * then shifted by the root view's window position minus its screen position.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class MatrixPointMapper implements WindowMatrixCalculator {
    public final Matrix matrix;
    public final int[] location;

    public MatrixPointMapper() {
        this.matrix = new Matrix();
        this.location = new int[2];
    }

    @Override
    public final void mapPoints(View view, float[] values) {
        Matrix matrix = this.matrix;
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        ViewParent parent = view.getParent();
        // Walks up to the topmost View ancestor, whose screen and window positions give the offset
        // between them.
        while (parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }
        int[] location = this.location;
        view.getLocationOnScreen(location);
        int screenX = location[0];
        int screenY = location[1];
        view.getLocationInWindow(location);
        // With the root at screen (0, 63) and window (0, 0), this shifts the transform by (0,
        // −63).
        matrix.postTranslate(location[0] - screenX, location[1] - screenY);
        MatrixConversions.writeValues(matrix, values);
    }
}
