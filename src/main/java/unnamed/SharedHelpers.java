package unnamed;

/**
 * Helpers that R8 shared among the copied library code: appending several strings and building
 * the IllegalStateException of a failed check.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
