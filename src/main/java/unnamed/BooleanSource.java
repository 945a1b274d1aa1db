/*
 * Pairs a mutable measure result with a fixed placeable, and counts as a valid owner scope only
 * while that placeable's layout coordinates are attached.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.ui.node.OwnerScope;

public final class BooleanSource implements OwnerScope {
    public final LookaheadCapablePlaceable settings;

    public MeasureResult callback;

    public BooleanSource(MeasureResult callback, LookaheadCapablePlaceable settings) {
        this.callback = callback;
        this.settings = settings;
    }

    @Override
    public final boolean isValidOwnerScope() {
        return this.settings.getCoordinates().isAttached();
    }
}
