package unnamed;

/**
 * The password tab's state: the tries left before a wait, and whether the tab is locked.
 */
public final class PasswordState {
    public final Config config;
    public int retriesLeft;
    public boolean locked;

    public PasswordState(Config config) {
        this.config = config;
    }

    public void updateRetry(int retriesLeft) {
        this.retriesLeft = retriesLeft;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
