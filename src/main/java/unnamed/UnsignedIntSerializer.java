/*
 * Serializes UnsignedInt values as inline ints under the primitive INT descriptor named
 * "kotlin.UInt", through the shared INSTANCE.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UnsignedIntSerializer implements Serializer {
    public static final UnsignedIntSerializer INSTANCE = new UnsignedIntSerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlin.UInt", PrimitiveKind.INT.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The stored int is written as is, with no unsigned conversion.
        int data = ((UnsignedInt)value).data;
        encoder.encodeInline(descriptor).encodeInt(data);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Decoding wraps the int read through the same inline descriptor back into an UnsignedInt,
        // the mirror of serialize.
        return new UnsignedInt(decoder.decodeInline(descriptor).decodeInt());
    }

}
