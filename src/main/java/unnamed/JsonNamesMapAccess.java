/*
 * Answers whether a descriptor's names are decoded case-insensitively under a given Json
 * configuration. It calls the library's private function through reflection on JsonNamesMapKt,
 * passing both arguments straight through.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

/**
 * The first step of the JSON names map builder (MultiActionTask case 19): whether the
 * descriptor's names are read case-insensitively, which kotlinx.serialization keeps private
 * (JsonNamesMapKt's decodeCaseInsensitive) and which is reached here reflectively; no public
 * member stands for it.
 */
public final class JsonNamesMapAccess {
    private JsonNamesMapAccess() {
    }

    public static boolean decodeCaseInsensitive(Json json, SerialDescriptor descriptor) {
        try {
            // The lookup runs on every call, and the parameter types must match the private
            // function's signature exactly, or a NoSuchMethodException is raised and rewrapped
            // below.
            Method method = JsonNamesMapKt.class.getDeclaredMethod("decodeCaseInsensitive", Json.class, SerialDescriptor.class);
            method.setAccessible(true);
            // The private function's Kotlin Boolean comes back boxed from invoke and is unboxed by
            // the cast.
            return (Boolean) method.invoke(null, json, descriptor);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
