/*
 * Supplies a JSON element descriptor on demand: invoke looks up the serializer for its kind each
 * time it is called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer

/** The descriptors of the real JSON element serializers, picked by kind. */
class SerializerFactory(@JvmField val kind: Byte) : () -> SerialDescriptor {
    /**
     * Only kinds 15 to 19 are known; any other, say 3, throws IllegalArgumentException with the
     * message "kind 3".
     */
    override fun invoke(): SerialDescriptor = when (kind.toInt()) {
        15 -> JsonPrimitiveSerializer.descriptor
        16 -> JsonNullSerializer.descriptor
        17 -> JsonLiteralSerializer.descriptor
        18 -> JsonObjectSerializer.descriptor
        19 -> JsonArraySerializer.descriptor
        else -> throw IllegalArgumentException("kind $kind")
    }
}
