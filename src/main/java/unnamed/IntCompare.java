package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's equality of two possibly null values, as the generated equals methods use it.
 */
public final class IntCompare {
    private IntCompare() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * A lateinit property read before it was set.
     */
    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Kotlin's compare of two longs.
     */
    public static int compareLongs(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * Kotlin's compare of two ints.
     */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
