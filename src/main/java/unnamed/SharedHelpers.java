/*
 * Small static helpers that keep no state: one appends strings to a builder, and one makes an
 * exception for the caller to throw.
 */
package unnamed;

/**
 * Helpers used in several places: appending several strings in order, and building the
 * IllegalStateException of a failed check.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /**
     * Appends in argument order. With no parts the builder stays unchanged, and a null part
     * appends the text null.
     */
    public static void appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
    }

    /**
     * Only builds the exception; the caller still has to throw it.
     */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
