package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The shared throw helpers that the compiled when and check expressions call.
 */
public final class Logger {
    private Logger() {
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
