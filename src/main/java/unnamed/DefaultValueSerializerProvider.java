/*
 * Hands out DefaultValueSerializer's single instance and never creates a serializer of its own.
 */
package unnamed;

public final class DefaultValueSerializerProvider {
  /**
   * Always returns the one shared DefaultValueSerializer.
   */
  public final Serializer serializer() {
    return DefaultValueSerializer.INSTANCE;
  }
}
