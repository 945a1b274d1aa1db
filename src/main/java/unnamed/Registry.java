/*
 * Captures the tracker's observer map and its lock once, at construction, so later code can walk
 * the observers under the lock the tracker itself uses.
 */
package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.InvalidationTrackerAccess;

import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Room's invalidation tracker as the copy of its observer notification (EventAction case 2)
 * reads it: the tracker's own observer map, by observer, and the lock that guards it.
 */
public final class Registry {
    public final InvalidationTracker tracker;
    /**
     * Reads of entries should hold this lock, the one the tracker guards its observer map with.
     */
    public final ReentrantLock lock;
    public final Map entries;

    public Registry(InvalidationTracker tracker) {
        this.tracker = tracker;
        this.lock = InvalidationTrackerAccess.observerMapLock(tracker);
        this.entries = InvalidationTrackerAccess.observerMap(tracker);
    }
}
