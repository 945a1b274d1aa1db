package unnamed;

import java.lang.reflect.Method;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

/**
 * Bridge for MultiActionTask case 19 (the copy of the JSON names map builder): the library's first
 * step there, whether the descriptor's names are read case-insensitively (JsonNamesMapKt's private
 * decodeCaseInsensitive), reached reflectively; no public member stands for it.
 */
public final class JsonNamesValidator {
    private JsonNamesValidator() {
    }

    public static boolean validate(Json json, SerialDescriptor descriptor) {
        try {
            Method method = JsonNamesMapKt.class.getDeclaredMethod("decodeCaseInsensitive", Json.class, SerialDescriptor.class);
            method.setAccessible(true);
            return (Boolean) method.invoke(null, json, descriptor);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
