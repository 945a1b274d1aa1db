package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's shared empty list.
 */
public final class EmptyValues {
    public static final List EMPTY = CollectionsKt.emptyList();

    private EmptyValues() {
    }

    /** EMPTY under the name the clipboard copy reads. */
    public static final List emptyList = EMPTY;
}
