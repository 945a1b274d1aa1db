package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The static side of the real Compose Color, for the Java copies that hold colours as packed
 * longs: the class marker that they read and the text that Color gives.
 */
object TimeValue {
    @JvmField
    val classMarker: Int = 0

    @JvmStatic
    fun format(value: Long): String = Color(value.toULong()).toString()
}
