/*
 * Exposes Kotlin's CollectionsKt list functions as static methods for Java callers. Two of them
 * take the $default bit mask Kotlin uses to mark arguments left at their defaults.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's list functions, as static calls.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static Comparable minOrNull(Iterable iterable) {
        // The assignment only retypes the raw Iterable so that the generic minOrNull accepts it;
        // an empty iterable gives null.
        Iterable<Comparable> items = iterable;
        return CollectionsKt.minOrNull(items);
    }

    /**
     * joinTo with the line separator "\n" between elements; mask is the $default mask of the
     * other arguments, which keep their defaults.
     */
    public static Appendable joinTo(Iterable iterable, Appendable buffer, Function1 transform, int mask) {
        // No prefix or postfix is added and no limit applies, so every element is written. The
        // same buffer object is returned for chaining.
        return CollectionsKt.joinTo(iterable, buffer, "\n", "", "", -1, "...", (Function1) transform);
    }

    public static Object firstOrNull(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** The element at index, or null when the index is outside the list. */
    public static Object getOrNull(int index, List list) {
        // Negative indices also give null rather than throwing.
        return CollectionsKt.getOrNull(list, index);
    }

    /** A new list: the items, then the element. */
    public static List plus(Collection items, Object element) {
        // Both inputs are left unchanged; the result is always a fresh list.
        return CollectionsKt.plus(items, element);
    }

    /** A new list: the items, then the other items. */
    public static List plus(Collection items, Iterable others) {
        return CollectionsKt.plus(items, others);
    }

    /** The elements of both lists, first then second. */
    public static List plus(List first, List second) {
        return kotlin.collections.CollectionsKt.plus((java.util.Collection) first, (Iterable) second);
    }

    /**
     * Kotlin's joinToString with its $default mask: bit 0 the separator (", "), bit 1 the prefix,
     * bit 2 the postfix (both ""), bit 5 the transform (none); the limit is always -1 ("...").
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // For example, mask 39 joins [a, b] as "a, b" whatever else was passed, while mask 0 uses
        // every argument as given.
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
