/*
 * An immutable pair. The constructor checks nothing, so either field may hold null.
 */
package unnamed;

/**
 * Two values held together.
 */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
