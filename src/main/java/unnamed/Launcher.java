/*
 * Backs a dialog's visibility with a Compose MutableState holding a Boolean that starts false.
 * Under structural equality, setting the same value again does not notify readers, so repeated
 * launch calls cause no extra recomposition.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Whether one of a Compose screen's dialogs is shown, as state that the screen reads: launch()
 * shows the dialog, hide() closes it.
 */
public class Launcher {
    public final MutableState isShown = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final void launch() {
        isShown.setValue(Boolean.TRUE);
    }

    public final void hide() {
        isShown.setValue(Boolean.FALSE);
    }
}
