/*
 * Adds nothing to WrappedValue; the constructor passes the value straight through.
 */
package unnamed;

public final class ValueWrapper extends WrappedValue {
   public ValueWrapper(Object value) {
      super(value);
   }
}
