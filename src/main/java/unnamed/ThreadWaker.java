/*
 * Coroutine tied to a thread that may be parked waiting on it; on completion it unparks that
 * thread unless completion runs on that same thread.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.EventLoop;

public final class ThreadWaker extends AbstractCoroutine {
    public final Thread thread;
    public final EventLoop state;

    public ThreadWaker(CoroutineContext context, Thread blockedThread, EventLoop loop) {
        // The two true flags ask AbstractCoroutine to attach to the parent job and to start
        // active.
        super(context, true, true);
        this.thread = blockedThread;
        this.state = loop;
    }

    @Override
    public final void afterCompletion(Object completionState) {
        Thread currentThread = Thread.currentThread();
        Thread blockedThread = this.thread;
        if (!Intrinsics.areEqual(currentThread, blockedThread)) {
            LockSupport.unpark(blockedThread);
        }
    }
}
