package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * Compose's Offset.copy for the Java copies, which hold offsets as packed longs (Java cannot name
 * the value class's members).
 */
object Offsets {
    /** The offset with its y replaced; [defaults] is the copy's default-argument mask (1: x kept). */
    @JvmStatic
    fun withY(offset: Long, y: Float, defaults: Int): Long = Offset(offset).copy(y = y).packedValue
}
