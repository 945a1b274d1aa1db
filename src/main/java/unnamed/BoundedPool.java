/*
 * Holds only the size limit given at construction and stores no entries itself.
 */
package unnamed;

/**
 * A pool of at most maxSize entries (ConversationShortcuts id 8): a class of a library whose owner
 * is not identified; the library runs that code itself.
 */
public class BoundedPool {
    public final int maxSize;

    public BoundedPool(int maxSize) {
        this.maxSize = maxSize;
    }
}
