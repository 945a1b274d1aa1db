/*
 * Keeps an integer counter in a shared flow's replay buffer and exposes it as a StateFlow. Reads
 * and increments both take the instance lock, so the read, add and emit of one increment cannot
 * interleave with another increment.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.StateFlow;

public final class CounterBuffer extends SharedFlowImpl implements StateFlow {
    public CounterBuffer(int capacity, int minCapacity, BufferOverflow softLimitCallback) {
        super(capacity, minCapacity, softLimitCallback);
    }

    /**
     * Needs an Integer already in the replay buffer, because the current value is read from it.
     */
    public final void increment(int increment) {
        synchronized (this) {
            // The most recently stored value, read from the replay buffer.
            tryEmit(((Number) getLastReplayedLocked()).intValue() + increment);
        }
    }

    // reads the most recently stored value
    @Override
    public final Object getValue() {
        Integer number;
        synchronized (this) {
            number = ((Number) getLastReplayedLocked()).intValue();
        }
        return number;
    }
}
