/*
 * Routes a private coroutines entry point onto public FlowKt calls. The consume flag chooses
 * whether the channel is consumed or only read.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * kotlinx.coroutines' emitAllImpl, which the library keeps private: the copy of its continuation
 * (SuspendingContinuation) re-enters it here, and it hands on to the public functions that do
 * that work.
 */
public final class ChannelFlows {
    private ChannelFlows() {
    }

    /**
     * Emits every element of channel to collector. With consume the channel is cancelled when the
     * loop ends (emitAll); without it the channel stays open, as when it is read through
     * receiveAsFlow.
     */
    public static Object emitAllImpl(FlowCollector collector, ReceiveChannel channel, boolean consume, Continuation continuation) {
        // emitAll on a channel cancels it once collection ends, including on failure or
        // cancellation.
        if (consume) {
            return FlowKt.emitAll(collector, channel, continuation);
        }
        // receiveAsFlow reads the channel without taking ownership. The value returned is whatever
        // emitAll returns, which can be the coroutine suspension marker.
        return FlowKt.emitAll(collector, FlowKt.receiveAsFlow(channel), continuation);
    }
}
