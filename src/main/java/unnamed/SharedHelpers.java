package unnamed;

/**
 * Helpers used in several places: appending several strings in order, building the
 * IllegalStateException of a failed check, and storing a node's composite key hash.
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

    /**
     * The node's composite key hash stored after the check of Updater.set: the hash is remembered
     * and the setter applied to the node.
     */
    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
