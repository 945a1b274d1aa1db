/*
 * Rebuilds the Size from its bits and returns its smaller side.
 */
package unnamed

import androidx.compose.ui.geometry.Size

/**
 * Reads of a Compose Size held as its packed long.
 */
object PackedValues {
    @JvmStatic
    fun minDimension(size: Long): Float = Size(size).minDimension
}
