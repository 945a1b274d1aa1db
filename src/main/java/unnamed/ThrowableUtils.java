package unnamed;

/**
 * Kotlin's Throwable helpers as the Java copies call them.
 */
public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    /** Adds exception to the causes suppressed by throwable, Kotlin's addSuppressed. */
    public static void addSuppressed(Throwable throwable, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(throwable, exception);
    }
}
