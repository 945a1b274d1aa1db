/*
 * Builds the default text-field shortcut table once, when the class loads, and keeps it in a
 * static field.
 */
package unnamed;

import androidx.compose.foundation.text.KeyMappingKt;

/**
 * The default text field key shortcuts: Compose foundation's common key mapping, whose shortcut
 * modifier is Ctrl, as the fallback.
 */
public final class Shortcut {
    public static final Shortcuts defaultShortcuts = new Shortcuts(KeyMappingKt.commonKeyMapping(
            e -> ((androidx.compose.ui.input.key.KeyEvent) e).getNativeKeyEvent().isCtrlPressed()));

    private Shortcut() {
    }
}
