package unnamed;

public final class SerializerProvider2 {
  /**
   * Always returns the one shared DefaultValueSerializer.
   */
  public final Serializer serializer() {
    return DefaultValueSerializer.INSTANCE;
  }
}
