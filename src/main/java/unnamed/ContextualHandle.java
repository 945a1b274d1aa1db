package unnamed;

public abstract class ContextualHandle extends JobNode {
    public final CoroutineContext context;
    public transient Continuation job;

    public ContextualHandle(Continuation job) {
        // Inherits the parent job's context, or null when there is no job.
        this(job, job != null ? job.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext contextRef = this.context;
        // Throws NullPointerException when built with a null context.
        contextRef.getClass();
        return contextRef;
    }

    @Override
    public void dispose() {
        Continuation currentJob = this.job;
        // Skipped when there is no job or the job is this handle itself.
        if (currentJob != null && currentJob != this) {
            // Throws NullPointerException when the context has no CONVERSATION element.
            Conversation gc = getContext().get(ContextKeys.CONVERSATION);
            gc.getClass();
            // the context element must be a GroupConversation
            GroupConversation groupConversation = (GroupConversation) gc;
            JobImpl impl = (JobImpl)currentJob;
            Object state = UnsafeHolder.unsafe.getObjectVolatile(impl, JobImpl.stateOffset);
            // Spins while the job state is PENDING. A Waiter found on the reread is woken.
            while (state == ComposeRuntime.PENDING) {
                state = UnsafeHolder.unsafe.getObjectVolatile(impl, JobImpl.stateOffset);
            }
            Object s = UnsafeHolder.unsafe.getObjectVolatile(impl, JobImpl.stateOffset);
            Waiter waiter = s instanceof Waiter ? (Waiter)s : null;
            if (waiter != null) {
                waiter.wake();
            }
        }
        // The job is always reset to the EMPTY sentinel, whether or not anything was woken.
        this.job = Sentinels.EMPTY;
    }

    public ContextualHandle(Continuation job, CoroutineContext context) {
        super(job);
        this.context = context;
    }
}
