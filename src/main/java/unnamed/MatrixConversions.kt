/*
 * Wraps values without copying, so setFrom writes the android Matrix's entries straight into the
 * caller's array, which must hold the 16 entries of a 4x4 matrix.
 */
package unnamed

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom

/**
 * Copies an android.graphics.Matrix into the 4x4 float array of a Compose Matrix.
 */
object MatrixConversions {
    @JvmStatic
    fun writeValues(matrix: android.graphics.Matrix, values: FloatArray) {
        Matrix(values).setFrom(matrix)
    }
}
