package unnamed;

/**
 * A result of five parts, mapped by a ResultMapper (DispatchHandler case 22 maps a copy without its
 * first part and keeps the index): a class of a library whose owner is not identified; the library
 * runs that code itself.
 */
public class ResultPair {
    public final Object first;
    public final Object identifier;
    public final Object count;
    public final Object index;
    public final Object value;

    public ResultPair(Object first, Object identifier, Object count, Object index, Object value) {
        this.first = first;
        this.identifier = identifier;
        this.count = count;
        this.index = index;
        this.value = value;
    }
}
