package unnamed;

/**
 * ValueHolder subclass that passes the wrapped instance straight to its parent.
 */
public final class ObjectWrapper extends ValueHolder {
  public ObjectWrapper(Object instance) {
    super(instance);
  }
}
