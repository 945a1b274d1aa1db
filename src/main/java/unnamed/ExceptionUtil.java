/*
 * Wraps any throwable in a RuntimeException and throws it, keeping the original as its cause.
 */
package unnamed;

/**
 * Turns a checked exception that cannot happen into an unchecked one.
 */
public final class ExceptionUtil {
    private ExceptionUtil() {
    }

    public static void rethrow(Throwable thrown) {
        throw new RuntimeException(thrown);
    }
}
