/*
 * Abstract ValueHolder subtype whose constructor only passes the value up.
 */
package unnamed;

public abstract class WrappedValue extends ValueHolder {
  public WrappedValue(Object value) {
    super(value);
  }
}
