/*
 * A single callback; the dialog passes its held value untyped, as an Object.
 */
package unnamed;

/** Where a dialog of MultiActionCallback tag 8 hands the value that it holds when it closes. */
public interface ResultState {
    void invoke(Object value);
}
