/*
 * Converts a node coordinator to its LayoutCoordinates and returns Compose's window-space bounds
 * for it, computed afresh at each call.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.NodeCoordinator;

/**
 * Bounds of a layout node's coordinator, for the copied scroll-capture search.
 */
public final class LayoutCoords {
    private LayoutCoords() {
    }

    /** The coordinator's bounds in the window. */
    public static Rect boundsOf(NodeCoordinator coordinator) {
        return LayoutCoordinatesKt.boundsInWindow(coordinator.getCoordinates());
    }
}
