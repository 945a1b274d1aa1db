package unnamed;

import androidx.compose.foundation.text.KeyMapping;

/** A text field's key mapping: Compose foundation's KeyMapping under the name the key handler uses. */
public final class Keymap {
    public final KeyMapping mapping;

    public Keymap(KeyMapping mapping) {
        this.mapping = mapping;
    }
}
