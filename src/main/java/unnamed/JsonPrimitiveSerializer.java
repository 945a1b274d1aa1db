/*
 * Decodes and encodes JSON primitives through the format's own element model. Decoding reads a
 * whole JSON element and accepts it only if it is a primitive, failing with a decoding error
 * otherwise. Encoding sends JsonNull to the library's null serializer and every other primitive,
 * as a literal, to the library's primitive serializer. One shared instance and one static
 * descriptor serve every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.internal.JsonExceptionsKt;

public final class JsonPrimitiveSerializer implements Serializer {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
    /**
     * A STRING-kind descriptor with no sub-element descriptors; the builder lambda adds nothing.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // asJsonDecoder accepts only decoders from the JSON format, so decoding works only inside
        // a JSON format.
        JsonDecoder jsonDecoder = JsonElementSerializersKt.asJsonDecoder(decoder);
        JsonElement element = jsonDecoder.decodeJsonElement();
        if (element instanceof JsonPrimitive) {
            return (JsonPrimitive) element;
        }
        // The message names the Kotlin class of the element that was read, for example a
        // JsonObject when an object was read.
        String message = "Unexpected JSON element, expected JsonPrimitive, had " + Reflection.getOrCreateKotlinClass(element.getClass());
        // The minified input is added to the message.
        throw JsonExceptionsKt.JsonDecodingException(-1, message, element.toString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonPrimitive primitive = (JsonPrimitive) value;
        // The returned encoder is not used; the call checks that encoding runs inside the JSON
        // format.
        JsonElementSerializersKt.asJsonEncoder(encoder);
        if (primitive instanceof JsonNull) {
            // JsonNull is written through the library's null serializer rather than as a literal.
            encoder.encodeSerializableValue(JsonNullSerializer.INSTANCE, JsonNull.INSTANCE);
        } else {
            // Any primitive that is not JsonNull is cast to JsonLiteral, so other subtypes throw
            // ClassCastException. The library's own JsonPrimitive serializer writes the literal.
            encoder.encodeSerializableValue(kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE, (JsonLiteral) primitive);
        }
    }
}
