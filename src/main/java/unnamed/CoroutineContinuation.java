/*
 * Continuation object that keeps the resumed result and state for VelocityDispatcher and re-enters
 * its dispatch method with itself.
 */
package unnamed;

public final class CoroutineContinuation extends ContextualHandle {
    public final VelocityDispatcher owner;
    public Object result;
    public int suspendFlags;
    public long state;

    public CoroutineContinuation(VelocityDispatcher owner, ContextualHandle continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of suspendFlags before calling dispatch again with zero for both longs.
        this.suspendFlags |= Integer.MIN_VALUE;
        return owner.dispatch(0L, 0L, this);
    }
}
