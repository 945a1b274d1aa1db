/*
 * Keeps the try count and wait start in config's prefs so both survive the screen. wrongTry counts
 * and, at the limit, stores the start; resumeWait reads it back, locks, and starts tick. tick
 * recomputes the seconds left from the clock each second and reposts itself until zero.
 * updateRetry and setLocked change their field and then run listener.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A lock tab's wait after too many wrong tries: the wrong tries are counted in the settings
 * ("password_retry_count"); at MAX_RETRIES the wait starts ("password_count_down_start_ms") and
 * the tab is locked while its seconds are counted down through DispatchHandler case 8, which ends
 * it at zero. The start time is kept, so a lock screen opened again goes on with the same wait.
 */
public final class PasswordState {
    public static final int MAX_RETRIES = 3;
    public static final int WAIT_SECONDS = 30;

    public final Config config;
    /** The seconds of the wait still to go. */
    public int secondsLeft;
    public boolean locked;
    /** Told of each change, so the tab shows it. */
    public Runnable listener;
    /**
     * Bound to the main looper, so every tick runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PasswordState(Config config) {
        this.config = config;
    }

    public void updateRetry(int secondsLeft) {
        this.secondsLeft = secondsLeft;
        changed();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        changed();
    }

    private void changed() {
        if (listener != null) {
            listener.run();
        }
    }

    /** Counts a wrong PIN or pattern; the last one allowed starts the wait. */
    public final void wrongTry() {
        // The count is never reset here, so every wrong try from the third on stores a fresh start
        // and restarts the full wait.
        int count = config.prefs.getInt("password_retry_count", 0) + 1;
        HashCombiner.putInt(config.prefs, "password_retry_count", count);
        if (count >= MAX_RETRIES) {
            // apply updates the in-memory prefs at once, so resumeWait's read right after sees
            // this start.
            config.prefs.edit().putLong("password_count_down_start_ms", System.currentTimeMillis()).apply();
            resumeWait();
        }
    }

    /** Locks the tab and counts down the wait that has started, if one has. */
    public final void resumeWait() {
        long start = config.prefs.getLong("password_count_down_start_ms", 0L);
        // A start of 0 means no wait has begun, and the tab is left unlocked.
        if (start != 0L) {
            setLocked(true);
            tick(start);
        }
    }

    private void tick(long start) {
        // Because each tick works from the stored start and the clock, late posts do not add up to
        // drift.
        long left = WAIT_SECONDS * 1000L - (System.currentTimeMillis() - start);
        // Rounds up and clamps to 0..30. Example: 12,400 ms after the start, left is 17,600 and
        // (17,600 + 999) / 1000 gives 18. A start older than 30 s gives 0.
        int seconds = (int) Math.max(0L, Math.min(WAIT_SECONDS, (left + 999L) / 1000L));
        new DispatchHandler(this, (byte) 8).invoke(seconds);
        // Zero is still passed on above and ends the chain of posts.
        if (seconds > 0) {
            handler.postDelayed(() -> tick(start), 1000L);
        }
    }
}
