package unnamed;

import kotlin.collections.MapsKt;

/**
 * Kotlin's map sizing helper, as the copied stdlib code calls it.
 */
public final class CapacityUtils {
    private CapacityUtils() {
    }

    /** The initial capacity of a hash map that holds this many entries without growing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
