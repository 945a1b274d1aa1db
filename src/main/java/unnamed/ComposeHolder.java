/*
 * Exposes the composer's empty-slot marker as a Java constant, fetched once when the class loads.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Compose's Composer.Empty: what a composer's remembered slot holds before anything is stored in it.
 */
public final class ComposeHolder {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposeHolder() {
    }
}
