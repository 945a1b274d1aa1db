package unnamed;

public final class CounterBuffer extends RingBuffer implements ValueSupplier {
    public CounterBuffer(int capacity, int minCapacity, BufferPolicy softLimitCallback) {
        super(capacity, minCapacity, softLimitCallback);
    }

    /**
     * The read and the publish share one lock, so concurrent increments are not lost.
     */
    public final void increment(int increment) {
        synchronized (this) {
            Object[] values = this.buffer;
            // baseIndex cancels out, leaving slot (head + count - 1) & (length - 1). For example,
            // length 8, head 6, count 3 gives slot 0.
            publish(((Number) values[(int) (baseIndex + (int) (headIndex() + count - baseIndex) - 1L) & values.length - 1]).intValue() + increment);
        }
    }

    // reads the most recently stored value
    @Override
    public final Object getValue() {
        Integer number;
        synchronized (this) {
            Object[] values = this.buffer;
            number = ((Number) values[(int) (baseIndex + (int) (headIndex() + count - baseIndex) - 1L) & values.length - 1]).intValue();
        }
        return number;
    }
}
