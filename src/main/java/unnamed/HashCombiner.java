/*
 * Static steps that generated hashCode and toString bodies chain: each combine adds one field's
 * hash to the running total and multiplies by the factor.
 */
package unnamed;

/**
 * The toString and hashCode steps of the generated value classes that take colours and ints.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /**
     * For example, hash 2, a value hashing to 3 and factor 31 give 155; a null value throws
     * NullPointerException.
     */
    public static int combine(int hash, Object value, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static void appendColor(long color, StringBuilder builder, String next) {
        builder.append(PackedColors.format(color));
        builder.append(next);
    }

    /**
     * Note the argument order: the field value comes first and the running hash second.
     */
    public static int combine(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** prefix, the number, then suffix: a message built around a number. */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix, then the number. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** Stores the number under the key. */
    public static void putInt(android.content.SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
