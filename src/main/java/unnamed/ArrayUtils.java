package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's array functions, as the code calls them.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The first index of element in array (compared with equals), or -1. */
    public static int indexOf(Object element, Object[] array) {
        return ArraysKt.indexOf(array, element);
    }
}
