/*
 * Builds a new instance on every construct call; kind selects the path and fixes what source must
 * be.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Creates instances by reflection for ResourceHelper's Gson lookup: kind 1 through the type's
 * no-args constructor (source), kind 2 without any constructor, through Gson's UnsafeAllocator
 * (source is then the class).
 */
public final class ReflectiveFactory implements ObjectConstructor {
    public final Object source;
    public final byte kind;

    public ReflectiveFactory(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        // Every kind other than 1 falls through to the allocator, where source must be a Class.
        if (kind == 1) {
            Constructor constructor = (Constructor) source;
            try {
                return constructor.newInstance();
            } catch (InstantiationException e) {
                throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
            } catch (IllegalAccessException e) {
                throw ReflectionHelper.createExceptionForUnexpectedIllegalAccess(e);
            }
        }
        Class type = (Class) source;
        try {
            // No constructor runs, so fields keep their defaults (0, false or null) and field
            // initializers are skipped.
            return UnsafeAllocator.INSTANCE.newInstance(type);
        } catch (Exception e) {
            throw new JsonIOException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }
}
