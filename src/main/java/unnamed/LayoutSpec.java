/*
 * Wraps one Compose Modifier without changing it, so it can travel as a plain Java object.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The modifier of a label that ComposableLambdaWrapper hands to UiFunctions.renderLabel: the real
 * Compose Modifier.
 */
public final class LayoutSpec {
    public final Modifier modifier;

    public LayoutSpec(Modifier modifier) {
        this.modifier = modifier;
    }
}
