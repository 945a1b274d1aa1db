/*
 * Resume state for SuspendingOps.runStep. The fields keep the pointer scope, the handler, the last
 * result and the state label across suspensions, and invokeSuspend feeds a resumed result back
 * into runStep with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SuspendStepContinuation extends ContextualHandle {
    public androidx.compose.ui.input.pointer.AwaitPointerEventScope scope;
    public Object result;
    public int label;
    public Function1 handler;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The high bit marks this call as a resume. The lower bits keep the state label.
        this.label |= 0x80000000;
        return SuspendingOps.runStep(null, 0L, null, this);
    }

    public SuspendStepContinuation(final Continuation completion) {
        super(completion);
    }
}
