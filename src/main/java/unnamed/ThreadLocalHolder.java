/*
 * Each thread gets its own slot, which stays null until that thread stores a TypedValue there.
 */
package unnamed;

import android.util.TypedValue;

/**
 * The per-thread TypedValue that resources code reuses (androidx.core's ResourcesCompat).
 */
public final class ThreadLocalHolder {
    public static final ThreadLocal<TypedValue> cache = new ThreadLocal<>();

    private ThreadLocalHolder() {
    }
}
