/*
 * get is synchronized, so concurrent first calls ask the source only once. A null answer is not
 * kept, though: value stays null and the source is asked again on the next call, while any
 * non-null answer is returned from then on without asking again.
 */
package unnamed;

/**
 * A supplier that asks its source once and keeps the answer.
 */
public final class MemoizedProvider {
    private final SystemServiceSupplier source;
    private Object value;

    public MemoizedProvider(SystemServiceSupplier source) {
        this.source = source;
    }

    public synchronized Object get() {
        if (value == null) {
            value = source.get();
        }
        return value;
    }
}
