/*
 * Static argument checks. checkNotNull returns its argument unchanged, so a call can wrap an
 * expression in place.
 */
package unnamed;

import androidx.core.util.Preconditions;

/**
 * Argument checks of the copied AndroidX code, on androidx.core's Preconditions.
 */
public final class Validate {
    /**
     * No instances: the class is used only through its static method.
     */
    private Validate() {
    }

    /** The value, or a NullPointerException with the message when it is null. */
    public static Object checkNotNull(Object value, String message) {
        return Preconditions.checkNotNull(value, message);
    }
}
