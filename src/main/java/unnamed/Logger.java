/*
 * Static helpers: two of them always throw and never return normally, and one logs under the tag
 * "Logger" and returns.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The shared throw helpers that the compiled when expressions and iterators call, and a warning log.
 */
public final class Logger {
    private Logger() {
    }

    public static void noWhenBranchMatched() {
        // Declared void though it always throws, so a caller still needs its own return or throw
        // after it for the compiler to accept the branch.
        throw new NoWhenBranchMatchedException();
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** Logs a warning that does not stop the work. */
    public static void warn(String message) {
        android.util.Log.w("Logger", message);
    }
}
