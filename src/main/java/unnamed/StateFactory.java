package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * Compose's derived state: a State whose value the calculation gives, worked out again when a
 * state that it reads changes.
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static State create(Supplier calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }
}
