package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Whether a dialog of the blocked numbers screen is shown, as Compose state that the screen reads.
 */
public final class BlockedNumberHolder {
    public final MutableState isShown = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final void hide() {
        isShown.setValue(Boolean.FALSE);
    }
}
