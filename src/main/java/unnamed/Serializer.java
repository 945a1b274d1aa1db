/*
 * Restates the KSerializer contract: decode a value from a Decoder, describe its serial form, and
 * encode a value to an Encoder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface Serializer extends KSerializer {
  Object deserialize(Decoder decoder);

  SerialDescriptor getDescriptor();

  void serialize(Encoder encoder, Object value);
}
