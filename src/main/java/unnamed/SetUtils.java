/*
 * Static helpers only; the class cannot be instantiated.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Kotlin's set operators, as the copied code calls them.
 */
public final class SetUtils {
    private SetUtils() {
    }

    /** A new set of the elements and then the element, in that order. */
    public static LinkedHashSet plus(Set set, Object element) {
        // SetsKt.plus builds a new LinkedHashSet, so the cast holds and set itself is left
        // unchanged.
        return (LinkedHashSet) SetsKt.plus(set, element);
    }
}
