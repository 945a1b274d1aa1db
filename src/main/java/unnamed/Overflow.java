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

    /** Fails unless it runs on the main thread, where the adapters' lists change. */
    public static void verify() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the main thread");
        }
    }
}
