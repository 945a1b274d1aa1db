/*
 * Wraps Compose's derivedStateOf so Java gets a cached State. The calculation runs again on read
 * only after a state it read has changed.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * Compose's derived state: a State whose value the calculation gives, worked out again when a
 * state that it reads changes.
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static State create(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }
}
