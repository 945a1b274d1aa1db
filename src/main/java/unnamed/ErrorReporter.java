package unnamed;

/** Raises the errors that the bindings and helpers report. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** A binding's required view is missing from its layout. */
    public static void report(String message) {
        throw new NullPointerException(message);
    }
}
