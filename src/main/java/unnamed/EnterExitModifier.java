/*
 * Two mutable transition fields, both null until set; replacing them changes what the transition
 * functions read next.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

/**
 * The enter and exit transitions of an animated visibility node, whose specs the transition
 * functions read.
 */
public final class EnterExitModifier {
    public EnterTransition enterTransition;
    public ExitTransition exitTransition;
}
