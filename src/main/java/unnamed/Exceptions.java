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
}
