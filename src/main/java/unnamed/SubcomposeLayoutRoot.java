/*
 * An immutable wrapper that gives measure results the LayoutNode whose children they place; it
 * adds no behavior.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

/**
 * The state of a subcompose layout as its measure results see it: the root node whose children
 * they place.
 */
public final class SubcomposeLayoutRoot {
    public final LayoutNode state;

    public SubcomposeLayoutRoot(LayoutNode state) {
        this.state = state;
    }
}
