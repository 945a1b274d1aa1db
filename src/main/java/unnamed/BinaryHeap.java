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

    public final DelayedTask removeAt(int i) {
        DelayedTask[] nodes = this.heap;
        nodes.getClass();
        // Size is decremented first, so from here size() names the old last slot.
        UnsafeHolder.unsafe.putIntVolatile(this, sizeOffset, size() - 1);
        if (i < size()) {
            // Move the last node into the gap, then restore the heap order up or down
            swap(i, size());
            int i2 = (i - 1) / 2;
            // Sift down when at the root or not below the parent; otherwise sift up.
            if (i <= 0 || nodes[i].compareTo(nodes[i2]) >= 0) {
                while (true) {
                    int i3 = (i * 2) + 2;
                    int i4 = (i * 2) + 1;
                    if (i4 >= size()) {
                        break;
                    }
                    nodes.getClass();
                    // Take the smaller child, and use the right child only when it exists.
                    if (i3 >= size() || nodes[i3].compareTo(nodes[i4]) >= 0) {
                        i3 = i4;
                    }
                    if (nodes[i].compareTo(nodes[i3]) <= 0) {
                        break;
                    }
                    swap(i, i3);
                    i = i3;
                }
            } else {
                swap(i, i2);
                siftUp(i2);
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
     * The parent of i is (i - 1) / 2, so 5 moves to 2. This stops at the root or once parent <=
     * child.
     */
    public final void siftUp(int i) {
        while (i > 0) {
            DelayedTask[] nodes = this.heap;
            nodes.getClass();
            int i2 = (i - 1) / 2;
            Comparable comparable = nodes[i2];
            comparable.getClass();
            DelayedTask child = nodes[i];
            child.getClass();
            if (comparable.compareTo(child) <= 0) {
                return;
            }
            swap(i, i2);
            i = i2;
        }
    }

    /**
     * Swapping updates both nodes' index so the indices stay in step with the array.
     */
    public final void swap(int i, int i2) {
        DelayedTask[] nodes = this.heap;
        nodes.getClass();
        DelayedTask first = nodes[i2];
        first.getClass();
        DelayedTask second = nodes[i];
        second.getClass();
        nodes[i] = first;
        nodes[i2] = second;
        first.setIndex(i);
        second.setIndex(i2);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
