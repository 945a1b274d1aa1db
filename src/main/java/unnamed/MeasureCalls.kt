/*
 * Unwraps Compose value classes for Java callers. Padding sides come back as plain dp floats, dp
 * becomes pixels through the given density, and a packed long is turned back into Constraints
 * before measuring. The file-wide suppression lets this code use Compose members that are not
 * public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * The members of PaddingValues, Density and Measurable that take or give a value class, for Java
 * code that holds dp values as floats and constraints as packed longs.
 */
object MeasureCalls {
    /**
     * Left and right depend on layoutDirection; for example, with start 4 dp and end 8 dp in a
     * right-to-left layout, the left padding returned is 8.
     */
    @JvmStatic
    fun calculateLeftPadding(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateLeftPadding(layoutDirection).value

    @JvmStatic
    fun calculateTopPadding(padding: PaddingValues): Float = padding.calculateTopPadding().value

    @JvmStatic
    fun calculateRightPadding(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateRightPadding(layoutDirection).value

    @JvmStatic
    fun calculateBottomPadding(padding: PaddingValues): Float = padding.calculateBottomPadding().value

    /**
     * Converts dp to pixels through the density and rounds: 1.3 dp at density 2 gives 2.6, which
     * becomes 3 px.
     */
    @JvmStatic
    fun roundToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }

    /**
     * constraints must be a packed value taken from real Constraints; any other long decodes into
     * meaningless bounds.
     */
    @JvmStatic
    fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

    /**
     * Mirrors x in right-to-left layouts and draws the placeable in its own layer; it is valid
     * only inside a measure result's placement block.
     */
    @JvmStatic
    fun placeRelativeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelativeWithLayer(x, y) }
}
