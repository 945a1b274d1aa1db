package unnamed;

/**
 * Two-way conversion between values and a decoder or encoder, plus the descriptor both sides use.
 */
public interface Serializer {
  Object deserialize(Decoder decoder);

  CoroutineSuspension getDescriptor();

  void serialize(Encoder encoder, Object value);
}
