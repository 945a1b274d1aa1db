/*
 * Each call rebuilds the Size from its bits, so equality and text match Compose's Size exactly.
 */
package unnamed

import androidx.compose.ui.geometry.Size

/**
 * Equality and text of a Compose Size held as its packed long, handed on to the real Size.
 */
object PackedSize {
    @JvmStatic
    fun sizeEquals(first: Long, second: Long): Boolean = Size(first) == Size(second)

    @JvmStatic
    fun sizeToString(size: Long): String = Size(size).toString()
}
