package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The static side of the real Compose Color, for the Java copies that hold colours as packed
 * longs: the class marker that they read, the text that Color gives and the boxed Color.
 */
object TimeValue {
    @JvmField
    val classMarker: Int = 0

    @JvmStatic
    fun format(value: Long): String = Color(value.toULong()).toString()

    /** The packed colour as a Compose Color value. */
    @JvmStatic
    fun box(value: Long): Any = Color(value.toULong())

    /** Color.Unspecified packed, the colour that stands for none. */
    @JvmField
    val zero: Long = Color.Unspecified.value.toLong()

    /** The packed value of a Compose Color held as an object. */
    @JvmStatic
    fun unbox(color: Any): Long = (color as Color).value.toLong()
}
