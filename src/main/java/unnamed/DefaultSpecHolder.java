/*
 * Holds one shared SpecKey, created once at class load from a SerializerFactory.
 */
package unnamed;

public abstract class DefaultSpecHolder {
  public static final SpecKey defaultSpec;

  static {
    SerializerFactory factory = new SerializerFactory((byte) 21);
    defaultSpec = new SpecKey(factory, (byte) 0);
  }
}
