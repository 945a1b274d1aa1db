/*
 * Keeps spare locks in an ArrayDeque behind the Queue interface. The deque grows as needed and
 * rejects null elements; kind is fixed at construction.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The spare write locks of ResourceHelper's copy of Glide's disk cache write locker (kind 1),
 * reused for later keys.
 */
public final class WriteLockPool {
    public final byte kind;
    public final Queue queue = new ArrayDeque();

    public WriteLockPool(byte kind) {
        this.kind = kind;
    }
}
