package unnamed;

import java.util.Arrays;
import kotlinx.coroutines.EventLoopImplBase.DelayedTask;
import kotlinx.coroutines.internal.ThreadSafeHeap;

/**
 * Array-backed binary min-heap. Each node's index holds its current array index so it can be
 * removed in place, and is -1 once removed.
 */
public abstract class BinaryHeap extends ThreadSafeHeap {
    private volatile int _size$volatile;
    public DelayedTask[] heap;
    // Field offset of _size$volatile, used for volatile reads and writes of the size
    public static final long sizeOffset;

    static {
        try {
            sizeOffset = UnsafeHolder.unsafe.objectFieldOffset(BinaryHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The heap is registered on the node via setHeap before insertion. The array starts at 4 slots and
     * doubles when full (size 4, length 4 gives length 8), and the node goes in the last slot
     * before sifting up.
     */
    public final void offer(DelayedTask node) {
        node.setHeap(this);
        DelayedTask[] nodes = this.heap;
        if (nodes == null) {
            nodes = new DelayedTask[4];
            this.heap = nodes;
        } else if (size() >= nodes.length) {
            nodes = Arrays.copyOf(nodes, size() * 2);
            this.heap = nodes;
        }
        int size = size();
        UnsafeHolder.unsafe.putIntVolatile(this, sizeOffset, size + 1);
        nodes[size] = node;
        node.setIndex(size);
        siftUp(size);
    }

    public final int size() {
        return UnsafeHolder.unsafe.getIntVolatile(this, sizeOffset);
    }

    public final DelayedTask removeAt(int index) {
        DelayedTask[] nodes = this.heap;
        nodes.getClass();
        // Size is decremented first, so from here size() names the old last slot.
        UnsafeHolder.unsafe.putIntVolatile(this, sizeOffset, size() - 1);
        if (index < size()) {
            // Move the last node into the gap, then restore the heap order up or down
            swap(index, size());
            int parent = (index - 1) / 2;
            // Sift down when at the root or not below the parent; otherwise sift up.
            if (index <= 0 || nodes[index].compareTo(nodes[parent]) >= 0) {
                while (true) {
                    int smaller = (index * 2) + 2;
                    int left = (index * 2) + 1;
                    if (left >= size()) {
                        break;
                    }
                    nodes.getClass();
                    // Take the smaller child, and use the right child only when it exists.
                    if (smaller >= size() || nodes[smaller].compareTo(nodes[left]) >= 0) {
                        smaller = left;
                    }
                    if (nodes[index].compareTo(nodes[smaller]) <= 0) {
                        break;
                    }
                    swap(index, smaller);
                    index = smaller;
                }
            } else {
                swap(index, parent);
                siftUp(parent);
            }
        }
        // The removed node now sits in the old last slot. It is detached (setHeap(null), index -1) and the
        // slot is cleared.
        DelayedTask removed = nodes[size()];
        removed.getClass();
        removed.setHeap(null);
        removed.setIndex(-1);
        nodes[size()] = null;
        return removed;
    }

    /**
     * The parent of index is (index - 1) / 2, so 5 moves to 2. This stops at the root or once parent <=
     * child.
     */
    public final void siftUp(int index) {
        while (index > 0) {
            DelayedTask[] nodes = this.heap;
            nodes.getClass();
            int parent = (index - 1) / 2;
            Comparable parentNode = nodes[parent];
            parentNode.getClass();
            DelayedTask child = nodes[index];
            child.getClass();
            if (parentNode.compareTo(child) <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    /**
     * Swapping updates both nodes' index so the indices stay in step with the array.
     */
    public final void swap(int index, int otherIndex) {
        DelayedTask[] nodes = this.heap;
        nodes.getClass();
        DelayedTask first = nodes[otherIndex];
        first.getClass();
        DelayedTask second = nodes[index];
        second.getClass();
        nodes[index] = first;
        nodes[otherIndex] = second;
        first.setIndex(index);
        second.setIndex(otherIndex);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
