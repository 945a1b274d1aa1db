/*
 * Lets Java rebuild a DpSize from its packed long and apply sizeIn with plain floats. The
 * suppression opens DpSize's internal long constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

/**
 * DpSize and the size modifiers, for Java code that holds a DpSize as its packed long and dp
 * values as floats.
 */
object SizeUtils {
    @JvmStatic
    fun widthOf(size: Long): Float = DpSize(size).width.value

    @JvmStatic
    fun heightOf(size: Long): Float = DpSize(size).height.value

    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.sizeIn(minWidth = Dp(minWidth), minHeight = Dp(minHeight))

    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float): Modifier =
        modifier.sizeIn(minWidth = Dp(minWidth), minHeight = Dp(minHeight), maxWidth = Dp(maxWidth))
}
