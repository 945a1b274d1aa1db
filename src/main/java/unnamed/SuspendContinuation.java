/*
 * Continuation state for a ResumeFunction suspend call: each resumption stores the result and
 * re-enters owner.resume with this object.
 */
package unnamed;

public final class SuspendContinuation extends ContextualHandle {
    public final ResumeFunction owner;
    public CoroutineState state;
    public Object value;
    public int flags;

    public SuspendContinuation(ResumeFunction resumer, ContextualHandle parent) {
        super(parent);
        this.owner = resumer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Sets the top bit of flags, leaving the lower bits as they were.
        this.flags |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
