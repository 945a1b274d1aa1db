/*
 * Stores the value it is resumed with, sets the top bit of state, and re-enters owner.call with
 * itself as the frame.
 */
package unnamed;

public final class SuspendInvocation extends ContextualHandle {
    public Object result;
    public int state;
    public SuspendFunctionOwner delegate;
    public final SuspendFunctionOwner owner;

    public SuspendInvocation(SuspendFunctionOwner invocation, ContextualHandle next) {
        super(next);
        this.owner = invocation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the invocation as resumed
        this.state |= 0x80000000;
        return this.owner.call(this);
    }
}
