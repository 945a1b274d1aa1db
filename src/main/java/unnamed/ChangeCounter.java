/*
 * Keeps a running long total; advance adds the given step to it.
 */
package unnamed;

/**
 * A counter that the merged lambdas' kind 18 advances by one each time it stores a new Boolean
 * state; the screen that owns it is not identified, so nothing makes or reads one yet.
 */
public final class ChangeCounter {
    public long count;

    /**
     * Worked: count 4 becomes 5 after advance(1); a negative step lowers it.
     */
    public void advance(long step) {
        count += step;
    }
}
