/*
 * Coroutine context key tied to one ThreadLocal: two keys are equal, and hash alike, exactly when
 * they wrap equal ThreadLocal objects, so each ThreadLocal maps to one context element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalKey implements kotlin.coroutines.CoroutineContext.Key {
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ThreadLocalKey)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.threadLocal, ((ThreadLocalKey) other).threadLocal);
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the ThreadLocal's own, matching the equality rule above.
        return this.threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
    }
}
