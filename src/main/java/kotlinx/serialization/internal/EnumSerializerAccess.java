/*
 * Reads an enum serializer's private constant array and its overriding descriptor through one
 * reflective field reader.
 */
package kotlinx.serialization.internal;

import java.lang.reflect.Field;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Bridge for MultiActionTask case 16 (the copy of EnumSerializer's descriptor builder): the
 * serializer's enum constants and its overriding descriptor, private fields reached reflectively;
 * no public member stands for them.
 */
public final class EnumSerializerAccess {
    private EnumSerializerAccess() {
    }

    public static Object[] values(EnumSerializer serializer) {
        // Returns the serializer's own array, so writes to it would reach the serializer.
        return (Object[]) field(serializer, "values");
    }

    public static SerialDescriptor overriddenDescriptor(EnumSerializer serializer) {
        // A null field value passes the cast and comes back as null.
        return (SerialDescriptor) field(serializer, "overriddenDescriptor");
    }

    private static Object field(EnumSerializer serializer, String name) {
        try {
            Field field = EnumSerializer.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(serializer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
