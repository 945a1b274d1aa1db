package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Holds one Composer, fixed once by the constructor.
 */
public final class StateHolder {
    public final Composer composer;

    public StateHolder(final Composer composer) {
        this.composer = composer;
    }
}
