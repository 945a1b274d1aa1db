/*
 * Passes Compose's IntOffset, IntSize, Offset and Size across to Java as raw longs. The unpacking
 * calls cast an Any back to its value class and read packedValue. The packing calls build the
 * class from a long and return it boxed as Any. The file-wide suppression lets these calls compile
 * against library members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * The Compose geometry values that the Java copies hold as a packed long, boxed and unboxed by the
 * library's own value classes (Java cannot name their members).
 */
object PackedBoxes {
    @JvmStatic
    fun intOffsetBits(value: Any): Long = (value as IntOffset).packedValue

    @JvmStatic
    fun intSize(packed: Long): Any = IntSize(packed)

    @JvmStatic
    fun intSizeBits(value: Any): Long = (value as IntSize).packedValue

    @JvmStatic
    fun offset(packed: Long): Any = Offset(packed)

    @JvmStatic
    fun offsetBits(value: Any): Long = (value as Offset).packedValue

    @JvmStatic
    fun size(packed: Long): Any = Size(packed)

    @JvmStatic
    fun sizeBits(value: Any): Long = (value as Size).packedValue
}
