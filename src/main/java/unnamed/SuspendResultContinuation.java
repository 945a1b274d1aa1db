/*
 * Resumption object for a suspend call into FlowKt.catchImpl. Each resume stores the result, sets
 * the top bit of labelBits, and re-enters catchImpl with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowKt;

public final class SuspendResultContinuation extends ContextualHandle {
    public Ref.ObjectRef sourceFlow;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return FlowKt.catchImpl(null, null, this);
    }

    public SuspendResultContinuation(Continuation continuation) {
        super(continuation);
    }
}
