/*
 * Immutable pair of an EventKey and an arbitrary value, both set once in the constructor.
 */
package unnamed;

/**
 * An event kept in an EventQueue: its key and its value.
 */
public final class KeyedEvent {
    public final EventKey key;
    public final Object value;

    public KeyedEvent(EventKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
