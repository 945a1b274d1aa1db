package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Compose's empty modifier (the Modifier companion).
 */
public final class Modifiers {
    public static final Modifier EMPTY = Modifier.Companion;

    private Modifiers() {
    }
}
