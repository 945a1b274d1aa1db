/*
 * Converts between a colour's packed long and a Compose Color. Every call rebuilds the Color from
 * the long's bits with toULong, and every field or result turns Color.value back with toLong. Both
 * conversions only reinterpret the bits, so a value with its top bit set is negative as a long yet
 * round-trips unchanged. In an object, the @JvmField vals compile to static fields that Java reads
 * directly.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/**
 * The static side of the real Compose Color, for the Java copies that hold colours as packed
 * longs: the text that Color gives and the boxed Color.
 */
object PackedColors {
    /**
     * The text is Color's own toString, which lists the components and the colour space name
     * rather than a hex string.
     */
    @JvmStatic
    fun format(value: Long): String = Color(value.toULong()).toString()

    /** The packed colour as a Compose Color value. */
    @JvmStatic
    fun box(value: Long): Any = Color(value.toULong())

    /** Color.Unspecified packed, the colour that stands for none. */
    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()

    /** The packed value of a Compose Color held as an object. */
    @JvmStatic
    fun unbox(color: Any): Long = (color as Color).value.toLong()

    /** Color.Transparent packed. */
    @JvmField
    val transparent: Long = Color.Transparent.value.toLong()

    /** The relative luminance of a packed colour. */
    @JvmStatic
    fun luminance(value: Long): Float = Color(value.toULong()).luminance()

    /** The packed colour a fraction of the way from start to stop. */
    @JvmStatic
    fun lerp(start: Long, stop: Long, fraction: Float): Long =
        androidx.compose.ui.graphics.lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    /** Black packed: the surface of a raised bar in a dark theme. */
    @JvmField
    val black: Long = Color.Black.value.toLong()

    /** White packed: the surface of a raised bar in a light theme. */
    @JvmField
    val white: Long = Color.White.value.toLong()
}
