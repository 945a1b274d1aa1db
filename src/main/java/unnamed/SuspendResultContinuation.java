package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends ContextualHandle {
    public ValueStream sourceFlow;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of labelBits is set before collect resumes with this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return FlowCollectors.collect(null, null, this);
    }

    public SuspendResultContinuation(Continuation continuation) {
        super(continuation);
    }
}
