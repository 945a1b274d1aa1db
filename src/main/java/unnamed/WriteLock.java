/*
 * Each entry owns a ReentrantLock created along with it. interestedThreads is a plain int counter
 * that starts at 0 and has no synchronization of its own.
 */
package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One entry of Glide's disk cache write locker, as ResourceHelper's copy of the locker reads it:
 * the lock of one cache key and how many threads want it. The library runs that code itself.
 */
public final class WriteLock {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
