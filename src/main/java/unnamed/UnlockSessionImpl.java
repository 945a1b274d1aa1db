/*
 * Tracks whether the app lock is still in force for this process, and writes the time of each
 * unlock to the settings' preferences.
 */
package unnamed;

/**
 * The app lock's state for this process: whether the lock is in force (until the right secret is
 * given; again once the lock screen is left without it), and the settings that keep the unlock
 * time.
 */
public final class UnlockSessionImpl {
    /**
     * Starts true, so every new process begins locked when protection is on.
     */
    public boolean active = true;
    public final Config config;

    public UnlockSessionImpl(Config config) {
        this.config = config;
    }

    /** Whether a screen must show the lock first: the app's password protection is on and in force. */
    public final boolean isLocked() {
        // With protection off, this is always false, whatever active holds.
        return active && config.getAppPasswordProtectionOn();
    }

    /** The right secret was given: the app is open for this process. */
    public final void unlock() {
        active = false;
        // apply() writes the preference asynchronously, so the in-memory active flag changes
        // before the stored timestamp is saved.
        config.prefs.edit().putLong("last_unlock_timestamp_ms", System.currentTimeMillis()).apply();
    }
}
