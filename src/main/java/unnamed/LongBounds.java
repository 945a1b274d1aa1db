/*
 * An immutable pair of longs read by field; nothing here unpacks or checks the colour values.
 */
package unnamed;

/** A pair of packed colour values: the colour at the start and the one at the end of a blend. */
public final class LongBounds {
    public final long start;
    public final long end;

    public LongBounds(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
