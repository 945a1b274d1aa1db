/*
 * Exposes Kotlin's empty list once as a static field; it is read-only, so adding to it throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's shared empty list, as the copied code reads it.
 */
public final class EmptyLists {
    public static final List LIST = CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
