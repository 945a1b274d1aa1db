/*
 * Continuation state for a suspending call on SuspendTarget. On resumption it keeps the result in
 * value, sets the sign bit of label and calls owner.run again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendState extends ContextualHandle {
    public final SuspendTarget owner;
    public Object value;
    public int label;

    public SuspendState(SuspendTarget target, Continuation continuation) {
        super(continuation);
        this.owner = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
