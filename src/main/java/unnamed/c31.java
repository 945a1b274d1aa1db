package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Kotlin's toMutableList of a collection, under the name the optimizer gave it: a new ArrayList
 * of the elements, in their order.
 */
public final class c31 {
    private c31() {
    }

    public static ArrayList m0(Collection collection) {
        return new ArrayList(collection);
    }
}
