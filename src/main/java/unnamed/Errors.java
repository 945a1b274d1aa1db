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

    /** A failed requirement. */
    public static void illegalArgument() {
        throw new IllegalArgumentException("Failed requirement.");
    }
}
