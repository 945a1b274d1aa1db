package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection functions the optimizer gathered under one name; each member hands on to
 * the one it stands for.
 */
public final class h00 {
    private h00() {
    }

    /** toSet: the distinct elements, in their first order. */
    public static Set C0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** first: the first element; NoSuchElementException when there is none. */
    public static Object i0(List list) {
        return CollectionsKt.first(list);
    }

    /** last: the last element; NoSuchElementException when there is none. */
    public static Object p0(List list) {
        return CollectionsKt.last(list);
    }
}
