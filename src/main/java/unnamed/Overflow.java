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

    /**
     * A stable list id for a row that is not a message: the row's type in the top byte, the
     * value in the 56 bits below.
     */
    public static long encode(int type, long value) {
        return ((long) type << 56) | (value & 0x00FFFFFFFFFFFFFFL);
    }

    /** A new id for a message or thread that the app makes itself: the time in nanoseconds. */
    public static long generateId() {
        return System.nanoTime();
    }
}
