package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's in-place list sorts, as the contact lists call them.
 */
public final class SortUtils {
    private SortUtils() {
    }

    /** Sorts the list in its elements' natural order. */
    public static void sort(List list) {
        CollectionsKt.sort(list);
    }

    /** Sorts the list in the comparator's order; equal elements keep their order. */
    public static void sortWith(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
