/*
 * Gson adapter that reads a JSON number or null as a Long and writes numbers as strings.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class NumberTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextLong throws NumberFormatException for values such as 1.5 that are not whole longs.
        return jsonReader.nextLong();
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            jsonWriter.nullValue();
        } else {
            // value(String) emits a quoted string, so 42 is written as "42".
            jsonWriter.value(number.toString());
        }
    }
}
