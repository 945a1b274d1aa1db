package unnamed;

import kotlinx.serialization.json.JsonDecodingException;

/**
 * Decodes and encodes only JSON primitives. Null and literal values are handed to their own
 * serializers.
 */
public final class JsonPrimitiveSerializer implements Serializer {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
    /**
     * PRIMITIVE kind with no child descriptors.
     */
    public static final DescriptorImpl descriptor = DescriptorFactory.build("kotlinx.serialization.json.JsonPrimitive", SerialKinds.PRIMITIVE, new Descriptor[0]);

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder = JsonStreams.asJsonDecoder(decoder);
        JsonElement element = jsonDecoder.decodeJsonElement();
        if (element instanceof JsonPrimitiveValue) {
            return (JsonPrimitiveValue) element;
        }
        // Any element that is not a primitive ends in a JsonDecodingException.
        String str = "Unexpected JSON element, expected JsonPrimitive, had " + xm2.a(element.getClass());
        // The minified input is added to the message only when includeInputInErrors is enabled.
        String input = jsonDecoder.getJson().configuration.includeInputInErrors ? ComposeRuntime.minify(-1, element.toString()).toString() : null;
        throw new JsonDecodingException(ComposeRuntime.formatMessage(-1, str, null, null, input));
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonPrimitiveValue primitive = (JsonPrimitiveValue) value;
        // Called for its check on the encoder; the result is not used.
        JsonStreams.requireJsonEncoder(encoder);
        if (primitive instanceof JsonNullValue) {
            encoder.encodeSerializableValue(JsonNullSerializer.INSTANCE, JsonNullValue.INSTANCE);
        } else {
            // Any primitive that is not JsonNullValue is cast to JsonLiteralValue, so other
            // subtypes throw ClassCastException.
            encoder.encodeSerializableValue(JsonLiteralSerializer.INSTANCE, (JsonLiteralValue) primitive);
        }
    }
}
