/*
 * Decodes one JSON value straight from the stream held by a Shortcuts made with its stream
 * constructor, without reading the stream into a string first.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JvmStreamsKt;

/**
 * JSON read from a stream by kotlinx.serialization.
 */
public final class StreamDecoding {
    private StreamDecoding() {
    }

    /** The value that the deserializer reads from the reader's stream. */
    public static Object decodeFromStream(Json json, DeserializationStrategy deserializer, Shortcuts reader) {
        return JvmStreamsKt.decodeFromStream(json, deserializer, reader.stream);
    }
}
