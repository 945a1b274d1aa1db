/*
 * Static helpers that throw the standard unchecked exceptions for failed checks; every call
 * throws, so a call site never continues past one.
 */
package unnamed;

/**
 * The failures that checks across the code report.
 */
public final class Errors {
    private Errors() {
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }

    /** Fails a require: IllegalArgumentException with prefix + value + suffix. */
    public static void fail(Object value, String suffix, String prefix) {
        // The message is built as prefix, value, suffix, which is not the parameter order; a null
        // value appears as the text null.
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    /** A failed requirement. */
    public static void illegalArgument() {
        throw new IllegalArgumentException("Failed requirement.");
    }

    /** A failed requirement with its message: IllegalArgumentException. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An index outside its list: IndexOutOfBoundsException with the message. */
    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
