package unnamed;

/**
 * The app lock's state for this process: whether the app has been let through, and the settings
 * that keep the unlock time.
 */
public final class UnlockSessionImpl {
    public boolean active;
    public final Config config;

    public UnlockSessionImpl(Config config) {
        this.config = config;
    }
}
