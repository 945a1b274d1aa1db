/*
 * Converts a contact group to and from a kotlinx.serialization structure named Group with three
 * elements in a fixed order: a nullable long id, a string title and an int count. The single
 * instance shares one descriptor. deserialize reads elements in whatever order the decoder reports
 * them until the decoder signals the end. serialize writes them in index order and leaves out a
 * zero count unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Reads and writes a contact group: its id (may be null), title and number of contacts.
 */
public final class ContactGroupSerializer implements Serializer {
    public static final ContactGroupSerializer INSTANCE = new ContactGroupSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element indexes 0, 1 and 2 follow the order of the addElement calls below, and both the
        // switch in deserialize and the encode calls depend on that order.
        descriptor = new PluginGeneratedSerialDescriptor("Group", null, 3);
        descriptor.addElement("id", false);
        descriptor.addElement("title", false);
        // The second argument marks the element optional, so input without contactsCount still
        // decodes and keeps the count at 0.
        descriptor.addElement("contactsCount", true);
    }

    private ContactGroupSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // These start values stand for any element the input lacks: a group with only a title
        // decodes with id null and count 0.
        Long id = null;
        String title = "";
        int contactsCount = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    input.endStructure(descriptor);
                    return new ContactGroup(id, title, contactsCount);
                case 0:
                    // The current id is passed in as the old value, and null is accepted both from
                    // the input and as the result.
                    id = (Long) input.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, id);
                    break;
                case 1:
                    title = input.decodeStringElement(descriptor, 1);
                    break;
                case 2:
                    contactsCount = input.decodeIntElement(descriptor, 2);
                    break;
                default:
                    // An index outside 0 to 2 means the decoder reported an element that the
                    // descriptor does not have.
                    throw new UnknownFieldException(index);
            }
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ContactGroup group = (ContactGroup) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, group.groupId);
        output.encodeStringElement(descriptor, 1, group.title);
        // A count of 0 equals the default, so it is skipped unless the format asks for defaults to
        // be written; a count of 5 is always written.
        if (output.shouldEncodeElementDefault(descriptor, 2) || group.contactsCount != 0) {
            output.encodeIntElement(descriptor, 2, group.contactsCount);
        }
        output.endStructure(descriptor);
    }
}
