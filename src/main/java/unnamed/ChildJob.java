/*
 * A ScopedJob nested under a parent. It registers with the parent when built. On the first
 * complete call it resets its own state unless it shares the parent's id, notifies the parent,
 * marks itself completed and finishes while holding JobRegistry.lock.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChildJob extends ScopedJob {
    public final Function1 context;
    public final ScopedJob parent;

    public ChildJob(long id, JobContext jobContext, Function1 context, ScopedJob parent) {
        super(id, jobContext);
        this.context = context;
        this.parent = parent;
        parent.attachToParent();
    }

    @Override
    public final void complete() {
        // Once completed is set, later calls do nothing.
        if (!this.completed) {
            if (this.id != this.parent.getId()) {
                resetState();
            }
            this.parent.notifyChild();
            this.completed = true;
            synchronized (JobRegistry.lock) {
                finishLocked();
            }
        }
    }

    @Override
    public final Function1 getContext() {
        return this.context;
    }

    @Override
    public final boolean isNested() {
        return true;
    }

    @Override
    public final ScopedJob withContext(Function1 handler) {
        return new ChildJob(this.id, this.jobContext, JobRegistry.combine(handler, this.context, true), this.parent);
    }
}
