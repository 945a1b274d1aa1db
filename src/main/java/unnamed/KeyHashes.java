/*
 * Reads Compose's composite key hash for the composer's current position by calling the runtime's
 * composable getter directly with that composer.
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

/**
 * Compose's composite key hash of the current place in the composition.
 */
public final class KeyHashes {
    private KeyHashes() {
    }

    public static int currentHash(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }
}
