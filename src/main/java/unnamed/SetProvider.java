/*
 * A factory with no instances; each call returns a new, separate set.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Makes a new empty mutable set, as Kotlin's mutableSetOf() does.
 */
public final class SetProvider {
    private SetProvider() {
    }

    public static <T> Set<T> create() {
        // LinkedHashSet keeps insertion order.
        return new LinkedHashSet<>();
    }
}
