/*
 * count, not values.length, is the number of entries; the array starts with ten slots.
 */
package unnamed;

/**
 * The old changed holders of the view info store (ConversationShortcuts id 12): slots whose removed
 * values are marked and left for a later compaction, flagged by dirty.
 */
public class SparseQueue {
    public Object[] values;
    public boolean dirty;
    public int count;

    public SparseQueue(Object initial) {
        values = new Object[10];
    }

    public int size() {
        return count;
    }

    /**
     * index should be below count, because slots at or past it are not entries.
     */
    public Object keyAt(int index) {
        return values[index];
    }
}
