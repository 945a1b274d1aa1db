package unnamed;

/**
 * The throw helpers that the code calls before its `throw null`: each throws the exception that
 * its name gives, with the given message.
 */
public final class Logger {
    private Logger() {
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }
}
