/*
 * Exposes Kotlin's empty map as a static field; it is read-only, so putting into it throws.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Kotlin's shared empty map, as the copied code reads it.
 */
public final class EmptyMaps {
    public static final Map MAP = MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
