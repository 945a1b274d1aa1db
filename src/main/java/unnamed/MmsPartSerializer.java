/*
 * Decodes and encodes MmsPart element by element against a fixed twelve-element descriptor, where
 * an element's index is its position in the name list. Reading collects the string elements in an
 * array, the sequence number as an int and a bit mask of the indices seen, then passes them all to
 * MmsPart's constructor. Writing is left to MmsPart.writeSelf.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes an MmsPart under its serial names, every element required.
 */
public final class MmsPartSerializer implements Serializer {
    public static final MmsPartSerializer INSTANCE = new MmsPartSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        descriptor = new PluginGeneratedSerialDescriptor("MmsPart", null, 12);
        // This order fixes each index: ct is 4, seq is 9 and data is 11, matching the cases below.
        for (String name : new String[]{"cd", "chset", "cid", "cl", "ct", "ctt_s", "ctt_t", "fn", "name", "seq", "text", "data"}) {
            descriptor.addElement(name, false);
        }
    }

    private MmsPartSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String[] texts = new String[12];
        int sequenceOrder = 0;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                input.endStructure(descriptor);
                return new MmsPart(seen, texts[0], texts[1], texts[2], texts[3], texts[4], texts[5], texts[6], texts[7], texts[8], sequenceOrder, texts[10], texts[11]);
            }
            // ct is read as a non-null string and seq as an int. Every other index is a nullable
            // string, so texts[9] stays null.
            if (index == 4) {
                texts[4] = input.decodeStringElement(descriptor, 4);
            } else if (index == 9) {
                sequenceOrder = input.decodeIntElement(descriptor, 9);
            } else if (index >= 0 && index < 12) {
                texts[index] = (String) input.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, texts[index]);
            } else {
                throw new UnknownFieldException(index);
            }
            // Each decoded index sets its bit, so reading only ct and seq gives 16 | 512 = 528.
            seen |= 1 << index;
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        MmsPart.writeSelf((MmsPart) value, output, descriptor);
        output.endStructure(descriptor);
    }
}
