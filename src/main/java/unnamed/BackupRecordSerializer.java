/*
 * Decodes by reading the whole entry as a JsonElement, checking its backupType, then decoding it
 * again with the chosen entry serializer. Encodes by the value's runtime class. Only a JSON
 * decoder works: any other decoder fails the cast to JsonDecoder with ClassCastException.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Reads and writes a backup entry in JSON: an entry whose backupType is "MMS" is an MmsBackup, any
 * other an SmsBackup.
 */
public final class BackupRecordSerializer implements Serializer {
    public static final BackupRecordSerializer INSTANCE = new BackupRecordSerializer();

    private BackupRecordSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Uses JsonElement's descriptor because the entry's shape depends on its type and is only
        // known after the element is read.
        return JsonElement.Companion.serializer().getDescriptor();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder input = (JsonDecoder) decoder;
        // getJsonObject throws IllegalArgumentException when the entry is not a JSON object.
        JsonObject entry = JsonElementKt.getJsonObject(input.decodeJsonElement());
        JsonElement type = entry.get("backupType");
        // The match is exact and case-sensitive. "MMS" picks MmsBackup, while "mms", any other
        // value or a missing key picks SmsBackup. A backupType that is an object or array makes
        // getJsonPrimitive throw.
        boolean mms = type != null && "MMS".equals(JsonElementKt.getJsonPrimitive(type).getContent());
        KSerializer serializer = mms ? MmsBackupSerializer.INSTANCE : SmsBackupSerializer.INSTANCE;
        // read again as text: the entry serializers' descriptors serve the streaming decoder
        return input.getJson().decodeFromString(serializer, entry.toString());
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Every value that is not an MmsBackup goes to SmsBackupSerializer.
        KSerializer serializer = value instanceof MmsBackup ? MmsBackupSerializer.INSTANCE : SmsBackupSerializer.INSTANCE;
        encoder.encodeSerializableValue(serializer, value);
    }
}
