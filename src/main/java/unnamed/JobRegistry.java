/*
 * Exposes the Compose runtime's global snapshot lock, so outside code can synchronize on the very
 * object the runtime uses, and reaches the runtime's list of global write observers through
 * reflection on SnapshotKt.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The global snapshot state of the real Compose runtime that its merged copies read: the lock
 * that guards it and the global write observers (a private field of the runtime, read as it
 * stands at each call).
 */
public final class JobRegistry {
    public static final Object lock = SnapshotKt.getLock();

    private JobRegistry() {
    }

    public static List observers() {
        try {
            Field field = SnapshotKt.class.getDeclaredField("globalWriteObservers");
            field.setAccessible(true);
            return (List) field.get(null);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, such as the field being absent, is rethrown unchecked with
            // the original cause kept.
            throw new IllegalStateException(e);
        }
    }
}
