/*
 * Holds the shared spring specs for size and offset transitions, created once and reused by every
 * transition that omits its own spec.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * The springs that enter and exit transitions fall back on when they give no spec of their own:
 * one for the size change and one for the slide offset.
 */
object TransitionDefaults {
    /**
     * The IntSize threshold lets the spring settle once it is within one pixel of its target size.
     */
    @JvmField
    val defaultSizeSpec: FiniteAnimationSpec<IntSize> =
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize.VisibilityThreshold)

    /**
     * Uses the same medium-low stiffness as the size spring, so a slide and a resize that run
     * together settle at a similar pace.
     */
    @JvmField
    val defaultSpec: FiniteAnimationSpec<IntOffset> =
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold)
}
