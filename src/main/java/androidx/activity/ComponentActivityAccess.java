/*
 * Every member is static and keeps no state between calls. Each call looks up a private field
 * declared on ComponentActivity by name, opens it with setAccessible, and then acts on the object
 * the field holds. A missing field or method, a refused access, or an exception thrown by the
 * invoked method comes out as an IllegalStateException wrapping the reflective failure.
 */
package androidx.activity;

import androidx.activity.contextaware.ContextAwareHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Bridge for LifecycleObserverAdapter case 1 (the activity's ON_DESTROY step): the activity's
 * private context helper and fully-drawn executor, reached reflectively, and their own
 * clearAvailableContext and activityDestroyed.
 */
public final class ComponentActivityAccess {
    private ComponentActivityAccess() {
    }

    /**
     * The field is looked up on ComponentActivity itself rather than on activity.getClass(), so
     * the lookup succeeds for any subclass the caller passes.
     */
    private static Object field(ComponentActivity activity, String name) {
        try {
            Field field = ComponentActivity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void clearAvailableContext(ComponentActivity activity) {
        ((ContextAwareHelper) field(activity, "contextAwareHelper")).clearAvailableContext();
    }

    public static void activityDestroyed(ComponentActivity activity) {
        try {
            // getMethod finds only public methods, including inherited ones. The call is therefore
            // dispatched to whatever executor class the field actually holds, through the executor
            // type's own activityDestroyed.
            Method method = Class.forName("androidx.activity.ComponentActivity$ReportFullyDrawnExecutor").getMethod("activityDestroyed");
            method.setAccessible(true);
            // An exception thrown inside activityDestroyed arrives as an
            // InvocationTargetException, which is a ReflectiveOperationException, so it is wrapped
            // exactly like a lookup failure.
            method.invoke(field(activity, "reportFullyDrawnExecutor"));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
