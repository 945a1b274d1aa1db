package unnamed;

import java.util.Collection;

import kotlin.collections.ArraysKt;

/**
 * Helpers on int arrays.
 */
public final class IntArrays {
    private IntArrays() {
    }

    /** Boxes the ints into the collection in array order. */
    public static Collection addAllTo(int[] values, Collection target) {
        return ArraysKt.toCollection(values, target);
    }
}
