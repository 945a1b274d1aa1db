/*
 * Hands out the invalidation tracker's observer map and the lock that goes with it, both read from
 * private fields by one reflective helper; each call looks the field up anew and nothing is cached
 * here.
 */
package androidx.room;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Bridge for EventAction case 2 (the copy of the invalidation tracker's observer notification,
 * through unnamed.Registry): the tracker's private observer map and the lock that guards it,
 * reached reflectively; both are final, so they are read once.
 */
public final class InvalidationTrackerAccess {
    private InvalidationTrackerAccess() {
    }

    public static Map observerMap(InvalidationTracker tracker) {
        return (Map) get(tracker, "observerMap");
    }

    public static ReentrantLock observerMapLock(InvalidationTracker tracker) {
        return (ReentrantLock) get(tracker, "observerMapLock");
    }

    /**
     * Looks the name up on InvalidationTracker itself, not on the instance's runtime class, so a
     * subclass instance still resolves; a missing or inaccessible field comes back as
     * IllegalStateException wrapping the reflective cause.
     */
    private static Object get(InvalidationTracker tracker, String name) {
        try {
            Field field = InvalidationTracker.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(tracker);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
