/*
 * Unpacks Constraints from a long, applies one Compose function and packs the result again, so
 * Java code can work with constraints without the value class. The suppression lets it call the
 * foundation's internal check for scrollable containers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.checkScrollableContainerConstraints
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

/**
 * The Constraints functions, for Java code that holds Constraints as their packed long.
 */
object ConstraintMath {
    /**
     * Negative amounts shrink the bounds and positive ones grow them; offsetting by -16, 0 turns a
     * max width of 100 into 84, and the minimums never drop below 0.
     */
    @JvmStatic
    fun offset(constraints: Long, horizontal: Int, vertical: Int): Long =
        Constraints(constraints).offset(horizontal, vertical).value

    /**
     * Clamps the width into the constraints' min to max range, e.g. 150 under 0..100 gives 100.
     */
    @JvmStatic
    fun constrainWidth(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

    @JvmStatic
    fun constrainHeight(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    /**
     * Only the maximums are replaced, so the minimums carry over unchanged.
     */
    @JvmStatic
    fun copyMax(constraints: Long, maxWidth: Int, maxHeight: Int): Long =
        Constraints(constraints).copy(maxWidth = maxWidth, maxHeight = maxHeight).value

    /**
     * Throws IllegalStateException when the max along the scroll axis is infinite, as happens when
     * a scrollable sits inside another one scrolling the same way.
     */
    @JvmStatic
    fun checkScrollableContainerConstraints(constraints: Long, orientation: Orientation) =
        checkScrollableContainerConstraints(Constraints(constraints), orientation)
}
