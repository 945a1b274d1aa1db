package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Kotlin's map functions, as the code calls them.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** The value for key; NoSuchElementException when the map has none. */
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
