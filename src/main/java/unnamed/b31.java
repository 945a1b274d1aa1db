package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Static helpers the optimizer gathered under one name; each member hands on to the library
 * function it stands for.
 */
public final class b31 {
    private b31() {
    }

    /**
     * kotlinx.coroutines' emitAllImpl: emits every element of channel to collector. With consume
     * the channel is cancelled when the loop ends (emitAll); without it the channel stays open, as
     * when it is read through receiveAsFlow.
     */
    public static Object o(FlowCollector collector, ReceiveChannel channel, boolean consume, Continuation continuation) {
        if (consume) {
            return FlowKt.emitAll(collector, channel, continuation);
        }
        return FlowKt.emitAll(collector, FlowKt.receiveAsFlow(channel), continuation);
    }

    /** Kotlin's setOf of one element. */
    public static java.util.Set a0(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }
}
