package unnamed;

/**
 * A count kept beside the collection that it is taken from (DispatchHandler case 4 sets it to the
 * collection's size less a measured height): a class of a library whose owner is not identified;
 * the library runs that code itself.
 */
public class CounterState {
    public int value;
    public java.util.Collection owner;
}
