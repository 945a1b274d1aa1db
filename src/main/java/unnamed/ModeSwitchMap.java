/*
 * Builds a table indexed by LayoutNode.LayoutState ordinal: ordinal 4 maps to 1, every other
 * ordinal to 0.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        int[] ordinals = new int[LayoutNode.LayoutState.values().length];
        try {
            ordinals[4] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Mode = ordinals;
    }
}
