package unnamed;

/**
 * Throwing helpers that the compiled code calls in place of a throw statement.
 */
public final class Exceptions {
    private Exceptions() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A view binding found no view where it needed one. */
    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }
}
