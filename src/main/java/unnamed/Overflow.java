package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection overflow checks, as the copied stdlib code calls them.
 */
public final class Overflow {
    private Overflow() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /**
     * A new ArrayList holding the elements in order (Kotlin's arrayListOf).
     */
    public static <T> java.util.ArrayList<T> toArrayList(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** The one-element list of the value (Kotlin's listOf). */
    public static <T> java.util.List<T> normalize(T element) {
        return CollectionsKt.listOf(element);
    }
}
