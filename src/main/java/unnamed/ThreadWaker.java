package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadWaker extends CoroutineBase {
    public final Thread thread;
    public final BlockingLoop state;

    public ThreadWaker(ExecutionContext context, Thread blockedThread, BlockingLoop loop) {
        super(context, true);
        this.thread = blockedThread;
        this.state = loop;
    }

    @Override
    public final void wake(Object obj) {
        Thread currentThread = Thread.currentThread();
        Thread blockedThread = this.thread;
        // Unparks only when called from another thread. Called on the blocked thread itself, it
        // grants no permit, so that thread's next park still blocks.
        if (!IntCompare.areEqual(currentThread, blockedThread)) {
            LockSupport.unpark(blockedThread);
        }
    }
}
