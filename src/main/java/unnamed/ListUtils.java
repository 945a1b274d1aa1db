package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's list functions, as the copied stdlib code calls them.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static Comparable minOrNull(Iterable iterable) {
        Iterable<Comparable> items = iterable;
        return CollectionsKt.minOrNull(items);
    }

    /**
     * joinTo with the line separator "\n" that R8 folded in; mask is the $default mask of the
     * other arguments, which keep their defaults.
     */
    public static Appendable joinTo(Iterable iterable, Appendable buffer, ActionHandler transform, int mask) {
        return CollectionsKt.joinTo(iterable, buffer, "\n", "", "", -1, "...", (Function1) transform);
    }

    public static Object firstOrNull(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** The first element; NoSuchElementException when there is none. */
    public static Object first(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    public static Object firstOf(Iterable iterable) {
        return first(iterable);
    }

    /** The element at index, or null when the index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static List toMutableList(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** A new list of the elements in the comparator's order (a stable sort). */
    public static java.util.List sortedWith(Iterable iterable, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** The distinct elements, in their first order. */
    public static java.util.Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** A new list of the elements, in their order. */
    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** Whether the element is among the items. */
    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }
}
