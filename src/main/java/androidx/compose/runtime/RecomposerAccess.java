/*
 * A shared helper finds and opens a named field on Recomposer for each call, and the three
 * accessors then get or set that field on the instance passed. setCloseCause writes the field
 * directly and skips whatever the recomposer does around its own writes. lock returns the object
 * held in stateLock, so a caller can hold it around both the close cause write and a state flow
 * update.
 */
package androidx.compose.runtime;

import java.lang.reflect.Field;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Bridge for DispatchLambda case 24 (the recomposer's runner job completing): the recomposer's
 * private state lock, close cause and state flow, reached reflectively; no public member stands
 * for them.
 */
public final class RecomposerAccess {
    private RecomposerAccess() {
    }

    /**
     * This helper throws the checked lookup exception rather than wrapping it, so each accessor
     * wraps it in IllegalStateException within its own catch.
     */
    private static Field field(String name) throws NoSuchFieldException {
        Field field = Recomposer.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static Object lock(Recomposer recomposer) {
        try {
            return field("stateLock").get(recomposer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setCloseCause(Recomposer recomposer, Throwable cause) {
        try {
            field("closeCause").set(recomposer, cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static MutableStateFlow state(Recomposer recomposer) {
        try {
            return (MutableStateFlow) field("_state").get(recomposer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
