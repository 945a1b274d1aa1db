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

    /** The last element; NoSuchElementException when there is none. */
    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    /**
     * Kotlin's joinToString; mask is the $default mask: bits 1, 2, 4 and 32 leave the separator
     * (", "), prefix, postfix and transform at their defaults.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }
}
