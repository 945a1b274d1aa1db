package unnamed;

import androidx.compose.ui.node.LayoutNode;

/**
 * The state of a subcompose layout as its measure results see it: the root node whose children
 * they place.
 */
public final class ResponseCache {
    public final LayoutNode state;

    public ResponseCache(LayoutNode state) {
        this.state = state;
    }
}
