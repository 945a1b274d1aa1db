package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContextualHandle {
    public mt emitter;
    public int stateBits;
    public sv0 stateHolder;
    public boolean started;
    public Object resultValue;
    public ix channel;

    public SuspendingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.resultValue = p0;
        // Setting the sign bit marks this continuation as resumed before b31.o runs with it.
        this.stateBits |= Integer.MIN_VALUE;
        return b31.o(null, null, false, this);
    }
}
