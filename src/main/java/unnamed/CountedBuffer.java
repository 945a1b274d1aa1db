/*
 * Holds an item array and the count of slots in use; both are public and set directly by callers.
 */
package unnamed;

/**
 * A buffer with a count of its used items (ConversationShortcuts.resetCounter): a class of a
 * library whose owner is not identified; the library runs that code itself.
 */
public class CountedBuffer {
    public Object[] items;
    public int size;
}
