/*
 * Wraps plain floats in Compose's Dp, so Java code gets Dp's own comparison and text.
 */
package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Dp's equality and text, for Java callers that hold a dp value as a plain float.
 */
object DpUnits {
    @JvmStatic
    fun isEqual(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    @JvmStatic
    fun toText(value: Float): String = Dp(value).toString()
}
