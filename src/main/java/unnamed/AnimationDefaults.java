/*
 * Holds one shared spring spec with no bounce, stiffness 400 and a visibility threshold built by
 * ComposeInterop.intOffset.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;

public abstract class AnimationDefaults {
    public static final SpringSpec DefaultSpring =
            AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, 400.0F, ComposeInterop.intOffset(4294967297L));
}
