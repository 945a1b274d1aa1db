package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Compose's empty modifier (the Modifier companion).
 */
public final class Modifiers {
    public static final Modifier EMPTY = Modifier.Companion;

    private Modifiers() {
    }

    /** The meta state of the text field key shortcuts' modifier, Ctrl. */
    public static final int metaMask = android.view.KeyEvent.META_CTRL_ON;
}
