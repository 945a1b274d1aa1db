/*
 * Pairs a mutable int with a collection; both fields are public and unchecked, so callers set and
 * read them directly.
 */
package unnamed;

/**
 * A count kept beside the collection that it is taken from (DispatchHandler case 4 sets it to the
 * collection's size less a measured height): a class whose owner is not identified (no library
 * on the class path holds that lambda); it runs that code itself.
 */
public class CounterState {
    public int value;
    public java.util.Collection owner;
}
