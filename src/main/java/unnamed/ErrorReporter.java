package unnamed;

/**
 * Failure helpers: a failed check throws with the given message.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
