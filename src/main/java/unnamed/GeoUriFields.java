/*
 * Wraps one Gson instance, made with the object and reused for every parse, to turn JSON text into
 * an object of a given reflected type.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * A merged name. Here: the JSON reader of the commons contacts table's list columns
 * (ContactConverters.parser), on Gson.
 */
public class GeoUriFields {
    public final Gson gson = new Gson();

    /** The JSON text read as the given type. */
    public final Object parse(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
