/*
 * State-machine continuation for ChannelFlows.emitAllImpl. Its fields hold the collector, channel,
 * iterator and flags that must survive across suspension points. On resume, invokeSuspend stores
 * the result and re-enters emitAllImpl with this object, passing null and false for the other
 * arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingContinuation extends ContextualHandle {
    public FlowCollector emitter;
    public int stateBits;
    public ReceiveChannel stateHolder;
    public boolean started;
    public Object resultValue;
    public ChannelIterator channel;

    public SuspendingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so that emitAllImpl can pick up the resumed value from this
        // object.
        this.resultValue = result;
        // Setting the sign bit marks this continuation as resumed before ChannelFlows.emitAllImpl runs with it.
        this.stateBits |= Integer.MIN_VALUE;
        return ChannelFlows.emitAllImpl(null, null, false, this);
    }
}
