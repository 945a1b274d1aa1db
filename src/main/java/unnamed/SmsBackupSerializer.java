/*
 * Reads and writes an SmsBackup as a structure of twelve elements with kotlinx.serialization.
 * Decoding takes elements in whatever order the decoder reports them. It records each index it
 * sees in a bit mask and passes the mask, with the values, to the SmsBackup constructor. Encoding
 * leaves the element writes to SmsBackup.writeSelf, inside the structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes an SmsBackup under its serial names; backupType may be left out and is then
 * SMS.
 */
public final class SmsBackupSerializer implements Serializer {
    public static final SmsBackupSerializer INSTANCE = new SmsBackupSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The order of the names fixes each element's index, and both the cases in deserialize and
        // writeSelf rely on that order.
        descriptor = new PluginGeneratedSerialDescriptor("SmsBackup", null, 12);
        String[] names = {"sub_id", "address", "body", "date", "date_sent", "locked", "protocol", "read", "status", "type", "service_center", "backupType"};
        for (int i = 0; i < names.length; i++) {
            descriptor.addElement(names[i], i == 11);
        }
    }

    private SmsBackupSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit i is set once element i has been read. For example, reading sub_id, address and date
        // gives 1 | 2 | 8 = 11.
        int seen = 0;
        long subId = 0L;
        String address = null;
        String body = null;
        long date = 0L;
        long dateSent = 0L;
        int locked = 0;
        String protocol = null;
        int read = 0;
        int status = 0;
        int type = 0;
        String serviceCenter = null;
        BackupType backupType = null;
        while (true) {
            // Returns element indices in the order of the input, then DECODE_DONE. If an index
            // comes again, the later value replaces the earlier one.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    input.endStructure(descriptor);
                    // Elements that were never seen keep the defaults above (0 or null), and their
                    // bits stay clear in seen.
                    return new SmsBackup(seen, subId, address, body, date, dateSent, locked, protocol, read, status, type, serviceCenter, backupType);
                case 0:
                    subId = input.decodeLongElement(descriptor, 0);
                    break;
                case 1:
                    address = input.decodeStringElement(descriptor, 1);
                    break;
                case 2:
                    // Each nullable string passes its current value to the decoder as the old
                    // value.
                    body = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, body);
                    break;
                case 3:
                    date = input.decodeLongElement(descriptor, 3);
                    break;
                case 4:
                    dateSent = input.decodeLongElement(descriptor, 4);
                    break;
                case 5:
                    locked = input.decodeIntElement(descriptor, 5);
                    break;
                case 6:
                    protocol = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, protocol);
                    break;
                case 7:
                    read = input.decodeIntElement(descriptor, 7);
                    break;
                case 8:
                    status = input.decodeIntElement(descriptor, 8);
                    break;
                case 9:
                    type = input.decodeIntElement(descriptor, 9);
                    break;
                case 10:
                    serviceCenter = (String) input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, serviceCenter);
                    break;
                case 11:
                    // backupType is read with the twelfth of SmsBackup's child serializers.
                    backupType = (BackupType) input.decodeSerializableElement(descriptor, 11, (KSerializer) SmsBackup.childSerializers[11].getValue(), backupType);
                    break;
                default:
                    // Any index outside 0 to 11 stops the decode with an exception.
                    throw new UnknownFieldException(index);
            }
            // Reached only for known indices, because DECODE_DONE returns and unknown indices
            // throw.
            seen |= 1 << index;
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // writeSelf writes the fields, so it must run between beginStructure and endStructure on
        // the same descriptor.
        SmsBackup.writeSelf((SmsBackup) value, output, descriptor);
        output.endStructure(descriptor);
    }
}
