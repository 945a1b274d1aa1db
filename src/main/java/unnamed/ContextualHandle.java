package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Kotlin's ContinuationImpl: the state of a suspend function between suspensions. Subclasses
 * implement invokeSuspend; the real base class resumes them and releases the intercepted
 * continuation.
 */
public abstract class ContextualHandle extends ContinuationImpl {
    public final CoroutineContext context;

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

    public ContextualHandle(Continuation job, CoroutineContext context) {
        super(job, context);
        this.context = context;
    }
}
