package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection helpers, as the copied stdlib code calls them.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a collection, or the given default for any other iterable. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** Adds every element of elements to destination. */
    public static boolean addAll(Iterable elements, java.util.Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
