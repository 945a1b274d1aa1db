/*
 * configuration and openDelegate call protected getters directly, while the flags, steps and locks
 * go through reflection. field opens a declared field, get reads through it, and call invokes a
 * private method taking one connection; each lookup is repeated per call. Only call unwraps
 * exceptions from invoked code: RuntimeException and Error pass through unchanged, while checked
 * throwables and lookup failures become IllegalStateException. setInitializing writes the
 * manager's flag in place, so the manager's own code sees the new value at once.
 */
package androidx.room;

import androidx.room.concurrent.ExclusiveLock;
import androidx.room.concurrent.FileLock;
import androidx.sqlite.SQLiteConnection;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Bridge for ResourceHelper's driver wrapper copy (and unnamed.DatabaseLock and ProcessFileLock):
 * the protected configuration and open delegate of Room's connection manager, and, reflectively,
 * its private configured and initializing flags, its private first-open configuration and busy
 * timeout steps, the private thread and file locks of Room's ExclusiveLock and the private channel
 * of its FileLock.
 */
public final class ConnectionManagerAccess {
    private ConnectionManagerAccess() {
    }

    public static DatabaseConfiguration configuration(BaseRoomConnectionManager manager) {
        return manager.getConfiguration();
    }

    public static RoomOpenDelegate openDelegate(BaseRoomConnectionManager manager) {
        return manager.getOpenDelegate();
    }

    public static boolean isConfigured(BaseRoomConnectionManager manager) {
        // field.get boxes the primitive flag into a Boolean, so the unboxing cast cannot meet
        // null.
        return (Boolean) get(BaseRoomConnectionManager.class, "isConfigured", manager);
    }

    public static boolean isInitializing(BaseRoomConnectionManager manager) {
        return (Boolean) get(BaseRoomConnectionManager.class, "isInitializing", manager);
    }

    public static void setInitializing(BaseRoomConnectionManager manager, boolean initializing) {
        try {
            // setBoolean writes the primitive field directly without boxing. The field lookup has
            // already wrapped a missing name, so only the access failure is caught here.
            field(BaseRoomConnectionManager.class, "isInitializing").setBoolean(manager, initializing);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void configureDatabase(BaseRoomConnectionManager manager, SQLiteConnection connection) {
        // An unchecked exception thrown by the manager's configureDatabase reaches the caller
        // unchanged.
        call(manager, "configureDatabase", connection);
    }

    public static void configureBusyTimeout(BaseRoomConnectionManager manager, SQLiteConnection connection) {
        call(manager, "configureBusyTimeout", connection);
    }

    public static ReentrantLock threadLock(ExclusiveLock lock) {
        // Returns the lock object itself, so locking or unlocking it acts on the same
        // ReentrantLock the ExclusiveLock uses.
        return (ReentrantLock) get(ExclusiveLock.class, "threadLock", lock);
    }

    public static FileLock fileLock(ExclusiveLock lock) {
        return (FileLock) get(ExclusiveLock.class, "fileLock", lock);
    }

    public static FileChannel lockChannel(FileLock lock) {
        // The channel is read once at the time of the call; a later change to the FileLock's field
        // is not reflected in the returned value.
        return (FileChannel) get(FileLock.class, "lockChannel", lock);
    }

    /**
     * Only NoSuchFieldException is caught here. An unchecked failure from setAccessible propagates
     * as it is.
     */
    private static Field field(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lookup failures were already wrapped by field, so only an access failure from get is caught
     * and wrapped here.
     */
    private static Object get(Class<?> owner, String name, Object target) {
        try {
            return field(owner, name).get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs a private one-connection step of the manager; what the step throws is thrown as is. */
    private static void call(BaseRoomConnectionManager manager, String name, SQLiteConnection connection) {
        try {
            // getDeclaredMethod matches exactly one SQLiteConnection parameter on
            // BaseRoomConnectionManager itself, so a step declared only on a subclass is not
            // found.
            Method method = BaseRoomConnectionManager.class.getDeclaredMethod(name, SQLiteConnection.class);
            method.setAccessible(true);
            method.invoke(manager, connection);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
