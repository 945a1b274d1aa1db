/*
 * Static helpers that each throw at once, one exception type per helper, so a caller can report a
 * failed check in a single call; none of them returns normally.
 */
package unnamed;

/** Raises the errors that the bindings and helpers report: a failed check throws with the given message. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A binding's required view is missing from its layout. */
    public static void report(String message) {
        throw new NullPointerException(message);
    }

    /** An iterator's map changed under it. */
    public static void concurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }

    /** A value the work cannot take: the message is the four parts and the closing char. */
    public static void reportInvalid(String prefix, String value, String middle, String key, int closing) {
        // closing is appended as a char, not as its number, so the message ends with that
        // character.
        throw new IllegalArgumentException(prefix + value + middle + key + (char) closing);
    }
}
