package unnamed;

import androidx.compose.foundation.text.KeyMapping_androidKt;

/** The platform's default text field key mapping, from Compose foundation. */
public final class KeymapDefaults {
    public static final Keymap defaultKeymap = new Keymap(KeyMapping_androidKt.getPlatformDefaultKeyMapping());

    private KeymapDefaults() {
    }
}
