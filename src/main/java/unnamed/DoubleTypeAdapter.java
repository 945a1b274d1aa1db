/*
 * Serializes numbers as kotlinx.serialization doubles under the descriptor name kotlin.Double,
 * with one shared instance serving every call.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class DoubleTypeAdapter implements Serializer {
    public static final DoubleTypeAdapter INSTANCE = new DoubleTypeAdapter();
    public static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Double",
            PrimitiveKind.DOUBLE.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object number) {
        // Any Number is accepted and widened, so an Integer 3 is written as 3.0; a value that is
        // not a Number fails the cast with ClassCastException.
        final double value = ((Number) number).doubleValue();
        encoder.encodeDouble(value);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        // The decoded primitive is boxed to a Double on return.
        return decoder.decodeDouble();
    }

}
