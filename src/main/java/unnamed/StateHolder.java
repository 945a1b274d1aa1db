package unnamed;

/**
 * Holds one ComposerHandle, fixed once by the constructor.
 */
public final class StateHolder {
    public final ComposerHandle composer;

    public StateHolder(final ComposerHandle composer) {
        this.composer = composer;
    }
}
