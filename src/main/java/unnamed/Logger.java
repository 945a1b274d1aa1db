package unnamed;

/**
 * Kotlin's error(): a failed state check.
 */
public final class Logger {
    private Logger() {
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }
}
