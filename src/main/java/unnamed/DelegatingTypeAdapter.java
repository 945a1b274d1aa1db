/*
 * Gson adapter whose kind byte picks one of three jobs: reading and writing a JSON array as a
 * collection, reading and writing an OffsetDateTime as a two-field object through its date-time
 * and offset adapters, or passing values to a factory's adapter with a runtime type check on
 * reads. The two untyped fields hold different things for each kind, and every read and write
 * casts them to match. The first constructor always builds the checking kind; the second takes the
 * kind from its caller.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Collection;

public final class DelegatingTypeAdapter extends TypeAdapter {
    /**
     * Kind 0 handles collections, kind 1 handles OffsetDateTime, and any other value delegates to
     * a SingleTypeFactory with a type check.
     */
    public final byte kind;
    public final Object outer;
    public final Object typeArg;

    public DelegatingTypeAdapter(SingleTypeFactory outer, Class typeArg) {
        super();
        kind = 2;
        this.outer = outer;
        this.typeArg = typeArg;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        byte kind = this.kind;
        LocalDateTime time = null;
        Object result = null;
        Object outer = this.outer;
        Object typeArg = this.typeArg;
        switch (kind) {
            case 0:
                // A JSON null gives a null collection. Otherwise the constructor makes a fresh
                // collection and the element adapter reads each array item into it in order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    Collection collection = (Collection) ((ObjectConstructor) outer).construct();
                    result = collection;
                    reader.beginArray();
                    while (reader.hasNext()) {
                        collection.add(((TypeAdapter) typeArg).read(reader));
                    }
                    reader.endArray();
                }
                return result;
            case 1:
                {
                    reader.beginObject();
                    ZoneOffset offset = null;
                    // Fields may come in any order and unknown names are skipped. If a name
                    // repeats, the later value replaces the earlier one.
                    while (reader.peek() != JsonToken.END_OBJECT) {
                        String name = reader.nextName();
                        if (!name.equals("offset")) {
                            if (!name.equals("dateTime")) {
                                reader.skipValue();
                                continue;
                            }
                            time = (LocalDateTime) ((TypeAdapter) typeArg).read(reader);
                            result = time;
                            continue;
                        }
                        offset = (ZoneOffset) ((TypeAdapter) outer).read(reader);
                    }
                    reader.endObject();
                    // Both fields are checked only after the whole object has been read, so an
                    // object with a missing dateTime or offset fails in JsonChecks before
                    // OffsetDateTime.of is reached.
                    JsonChecks.requireField(time, "dateTime", reader);
                    JsonChecks.requireField(offset, "offset", reader);
                    return OffsetDateTime.of(time, offset);
                }
            default:
                {
                    Class type = (Class) typeArg;
                    Object value = ((SingleTypeFactory) outer).adapter.read(reader);
                    // A null value passes through unchecked. A value of the wrong class, such as
                    // an Integer when type is String, throws JsonSyntaxException naming both
                    // classes and the reader's path.
                    if (value != null && !type.isInstance(value)) {
                        throw new JsonSyntaxException("Expected a " + type.getName() + " but was "
                                + value.getClass().getName() + "; at path " + reader.getPath());
                    }
                    return value;
                }
        }
    }

    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        byte kind = this.kind;
        Object typeArg = this.typeArg;
        Object outer = this.outer;
        switch (kind) {
            case 0:
                {
                    Collection collection = (Collection) o;
                    // A null collection is written as JSON null, the same form that read turns
                    // back into null.
                    if (collection == null) {
                        writer.nullValue();
                    } else {
                        writer.beginArray();
                        for (Object element : collection) {
                            ((TypeAdapter) typeArg).write(writer, element);
                        }
                        writer.endArray();
                    }
                    return;
                }
            case 1:
                {
                    OffsetDateTime time = (OffsetDateTime) o;
                    // dateTime is always written before offset, and read accepts the two fields in
                    // either order.
                    writer.beginObject();
                    writer.name("dateTime");
                    ((TypeAdapter) typeArg).write(writer, time.toLocalDateTime());
                    writer.name("offset");
                    ((TypeAdapter) outer).write(writer, time.getOffset());
                    writer.endObject();
                    return;
                }
            default:
                ((SingleTypeFactory) outer).adapter.write(writer, o);
                return;
        }
    }

    /**
     * The adapter argument is stored in typeArg and other in outer. For kind 0, other is the
     * ObjectConstructor and adapter reads the elements. For kind 1, adapter handles LocalDateTime
     * and other handles ZoneOffset.
     */
    public DelegatingTypeAdapter(TypeAdapter adapter, Object other, byte kind) {
        super();
        this.kind = kind;
        typeArg = adapter;
        outer = other;
    }
}
