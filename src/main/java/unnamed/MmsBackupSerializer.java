/*
 * Converts MmsBackup to and from JSON by hand through JsonElement trees rather than element-wise
 * encoding. It therefore works only with kotlinx JSON encoders and decoders; with any others the
 * casts throw. On write, the scalar columns come from MmsBackup.toContentValues, and on read they
 * are fetched back by name. Addresses are built inline, and each part is handed to
 * MmsPartSerializer by way of a JSON string, using the same Json configuration.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Reads and writes an MmsBackup in JSON under its column names, with "addresses" (type, address,
 * charset) and "parts" (MmsPart) lists and backupType "MMS". Missing numbers read as 0 and missing
 * texts as null.
 */
public final class MmsBackupSerializer implements Serializer {
    public static final MmsBackupSerializer INSTANCE = new MmsBackupSerializer();

    private MmsBackupSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The descriptor of a generic JSON object, matching the whole-object tree this serializer
        // reads and writes.
        return JsonObject.Companion.serializer().getDescriptor();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder input = (JsonDecoder) decoder;
        JsonObject o = JsonElementKt.getJsonObject(input.decodeJsonElement());
        ArrayList<AddressInfo> addresses = new ArrayList<>();
        // A missing or non-array "addresses" or "parts" key yields an empty list, not an error.
        for (JsonElement element : array(o, "addresses")) {
            JsonObject address = JsonElementKt.getJsonObject(element);
            addresses.add(new AddressInfo((int) number(address, "type"), text(address, "address"), (int) number(address, "charset")));
        }
        ArrayList<MmsPart> parts = new ArrayList<>();
        for (JsonElement element : array(o, "parts")) {
            // Each part is printed back to text and decoded with the same Json instance, so its
            // settings also apply to parts.
            parts.add((MmsPart) input.getJson().decodeFromString(MmsPartSerializer.INSTANCE, element.toString()));
        }
        // The int casts keep only the low 32 bits, so a stored 4294967297 becomes 1.
        return new MmsBackup(text(o, "creator"), text(o, "ct_t"), (int) number(o, "d_rpt"), number(o, "date"), number(o, "date_sent"), (int) number(o, "locked"), (int) number(o, "m_type"), (int) number(o, "msg_box"), (int) number(o, "read"), (int) number(o, "rr"), (int) number(o, "seen"), (int) number(o, "text_only"), (int) number(o, "st"), text(o, "sub"), (int) number(o, "sub_cs"), number(o, "sub_id"), text(o, "tr_id"), addresses, parts);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MmsBackup mms = (MmsBackup) value;
        Json json = ((JsonEncoder) encoder).getJson();
        LinkedHashMap<String, JsonElement> o = new LinkedHashMap<>();
        // Numbers become JSON numbers, null becomes JSON null and anything else becomes its string
        // form, so date stays numeric for number() to parse.
        for (String key : mms.toContentValues().keySet()) {
            Object column = mms.toContentValues().get(key);
            o.put(key, column == null ? JsonNull.INSTANCE : column instanceof Number ? JsonElementKt.JsonPrimitive((Number) column) : JsonElementKt.JsonPrimitive(column.toString()));
        }
        ArrayList<JsonElement> addresses = new ArrayList<>();
        for (AddressInfo address : mms.addresses) {
            LinkedHashMap<String, JsonElement> a = new LinkedHashMap<>();
            a.put("type", JsonElementKt.JsonPrimitive(address.type));
            a.put("address", JsonElementKt.JsonPrimitive(address.address));
            a.put("charset", JsonElementKt.JsonPrimitive(address.charset));
            addresses.add(new JsonObject(a));
        }
        ArrayList<JsonElement> parts = new ArrayList<>();
        for (MmsPart part : mms.parts) {
            parts.add(json.parseToJsonElement(json.encodeToString(MmsPartSerializer.INSTANCE, part)));
        }
        o.put("addresses", new JsonArray(addresses));
        o.put("parts", new JsonArray(parts));
        // backupType is written last, and deserialize never reads it.
        o.put("backupType", JsonElementKt.JsonPrimitive("MMS"));
        ((JsonEncoder) encoder).encodeJsonElement(new JsonObject(o));
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement element = o.get(key);
        return element instanceof JsonArray ? (JsonArray) element : new JsonArray(new ArrayList<>());
    }

    private static long number(JsonObject o, String key) {
        JsonElement element = o.get(key);
        // A JsonNull is itself a JsonPrimitive, hence the second test. A missing key, null, an
        // array or an object all give 0.
        if (!(element instanceof JsonPrimitive) || element instanceof JsonNull) {
            return 0L;
        }
        // Quoted and bare integers both parse, so "12" and 12 both give 12. A fraction such as
        // 1.5, or a word, throws NumberFormatException.
        return Long.parseLong(((JsonPrimitive) element).getContent());
    }

    private static String text(JsonObject o, String key) {
        JsonElement element = o.get(key);
        // Numbers come back as text too, so 5 gives "5". JSON null and non-primitives give null.
        return element instanceof JsonPrimitive && !(element instanceof JsonNull) ? ((JsonPrimitive) element).getContent() : null;
    }
}
