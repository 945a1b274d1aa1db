/*
 * Holds one prepared-selection state and forwards its reset, so callers clear the kept caret x
 * through this object.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextPreparedSelectionState;

/**
 * A text field's prepared-selection state (Compose foundation's TextPreparedSelectionState, which
 * keeps the caret's x across vertical moves), as the copy of the key input holds it.
 */
public final class PreparedSelectionState {
    public final TextPreparedSelectionState state;

    public PreparedSelectionState(TextPreparedSelectionState state) {
        this.state = state;
    }

    /** Forgets the kept x, as typing does. */
    public void resetCachedX() {
        // Delegates, so the next vertical move measures x afresh.
        state.resetCachedX();
    }
}
