/*
 * Final subclass of WrappedValue that only passes its value to the superclass constructor.
 */
package unnamed;

public final class ObjectWrapper2 extends WrappedValue {
    public ObjectWrapper2(Object value) {
        super(value);
    }

}
