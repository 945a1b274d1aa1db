/*
 * A caller threads each mix result into the next mix call. The string methods end a shared
 * StringBuilder by appending the last field and its closing text and returning the contents. The
 * remaining methods are separate helpers: composite key hash storage, an unexpected-listener
 * error, int-coded enum values and a preference write.
 */
package unnamed;
import android.content.SharedPreferences;

/**
 * The hash and toString steps that the generated equals/hashCode/toString of the value classes
 * share: each mixes one field's hash into a running total and multiplies it by the given factor.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mixFloat(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /**
     * Here the long comes first and the running hash second, unlike mixFloat; Long.hashCode folds
     * the two 32-bit halves together with XOR.
     */
    public static int mixLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so hash 0, factor 31 and true give
     * 38161.
     */
    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static String appendAndClose(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendFloat(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String build(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static String finish(String value, String end, StringBuilder builder) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendAndBuild(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * The node's composite key hash stored after the check of Updater.set: the hash is remembered
     * and the setter applied to the node.
     */
    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2 setter) {
        // The remembered value is updated first, and only then is the setter queued for the node
        // with the new value.
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** A listener list that must stay empty has an entry: its type was never kept. */
    public static RuntimeException errorFromNext(java.util.Iterator iterator) {
        // The iterator must still have an element, because next on an empty one throws
        // NoSuchElementException. The exception is returned rather than thrown, so the caller
        // throws it.
        return new ClassCastException("Unexpected listener " + iterator.next());
    }

    /**
     * values() of an enum held as ints: the ordinals plus one, 1 to count.
     */
    public static int[] enumValues(int count) {
        // For example, count 3 gives {1, 2, 3}; count 0 gives an empty array, and a negative count
        // throws NegativeArraySizeException.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** Stores the flag under the key. */
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, without reporting a failure.
        prefs.edit().putBoolean(key, value).apply();
    }
}
