/*
 * Forwards to Compose's materializeModifier, which expands composed modifiers within the given
 * composer's composition. The private constructor keeps the class static-only.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Compose's modifier materializing: composed modifiers resolved in the current composition.
 */
public final class ModifierResolver {
    private ModifierResolver() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
