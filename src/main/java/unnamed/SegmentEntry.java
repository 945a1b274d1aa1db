/*
 * Three mutable ints, so an entry can be updated in place instead of replaced.
 */
package unnamed;

/**
 * One group of a SegmentIndex: its position in the list, the offset of its first node, and its
 * node count.
 */
public final class SegmentEntry {
    public int index;
    public int offset;
    public int size;

    public SegmentEntry(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
