/*
 * Sends null checks to Glide's Preconditions, so the copied code keeps Glide's behaviour.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;

/**
 * Argument checks of the copied Glide code, on Glide's Preconditions.
 */
public final class Checks {
    private Checks() {
    }

    /** The value, or a NullPointerException with the message when it is null. */
    public static Object checkNotNull(Object value, String message) {
        // Returns the same reference, so a check can wrap an assignment.
        return Preconditions.checkNotNull(value, message);
    }
}
