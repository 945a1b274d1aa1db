/*
 * Obtains the field updater for the mutex owner by reflectively invoking a static accessor method
 * of MutexImpl.
 */
package kotlinx.coroutines.sync;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Bridge for ThreadActionLambda case 1 (a mutex waiter resumed, then cancelled): the updater of the
 * mutex's private owner field, through the library's own synthetic access$getOwner$volatile$FU,
 * which javac cannot call; no public member sets the owner.
 */
public final class MutexImplAccess {
    private MutexImplAccess() {
    }

    public static AtomicReferenceFieldUpdater ownerUpdater() {
        try {
            Method method = MutexImpl.class.getDeclaredMethod("access$getOwner$volatile$FU");
            // The accessor is static, hence the null receiver; the updater it returns is shared by
            // every MutexImpl.
            return (AtomicReferenceFieldUpdater) method.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
