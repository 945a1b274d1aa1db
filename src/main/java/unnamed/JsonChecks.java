/*
 * Checks a value after a JSON object has been read with Gson's streaming JsonReader. A required
 * field still null at that point fails with a JsonSyntaxException naming the field and the
 * reader's current path.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

/**
 * Checks of values read from a JSON object.
 */
public final class JsonChecks {
    private JsonChecks() {
    }

    /** A field that the object must hold: null here means it never came. */
    public static void requireField(Object value, String name, JsonReader reader) {
        if (value == null) {
            throw new JsonSyntaxException("Missing " + name + " field; at path " + reader.getPath());
        }
    }
}
