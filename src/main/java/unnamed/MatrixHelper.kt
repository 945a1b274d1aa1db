/*
 * Both functions work on the caller's array in place: updateMatrix has the layer fill it, and
 * invertMatrix wraps it in Compose's Matrix without copying and inverts it. The two are therefore
 * called in that order.
 */
package unnamed

import androidx.compose.ui.graphics.Matrix

/** The two steps of MultiActionTask case 7: a layer's transform into a matrix, then that matrix inverted. */
object MatrixHelper {
    /** The layer's transform written into the matrix's values. */
    @JvmStatic
    fun updateMatrix(layer: LayerTransform, values: FloatArray) {
        layer.getMatrix(values)
    }

    /** The matrix inverted in place, by Compose's Matrix.invert. */
    @JvmStatic
    fun invertMatrix(layer: LayerTransform, values: FloatArray) {
        Matrix(values).invert()
    }
}
