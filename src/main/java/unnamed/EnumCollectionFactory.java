/*
 * Builds an empty EnumSet or EnumMap for Gson when the target type names its enum class as a type
 * argument. construct checks the type's shape on every call and throws JsonIOException when it
 * cannot find a concrete enum class.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

/**
 * Creates the enum collections of ResourceHelper's Gson lookup, whose enum class comes from the
 * declared type's argument: kind 0 an empty EnumSet, kind 1 an empty EnumMap.
 */
public final class EnumCollectionFactory implements ObjectConstructor {
    public final Type type;
    public final byte kind;

    public EnumCollectionFactory(Type type, byte kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        String name = kind == 0 ? "EnumSet" : "EnumMap";
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid " + name + " type: " + type);
        }
        // Only the first argument is used: for EnumMap<Color, String> that is Color, the key type,
        // and for EnumSet<Color> it is the element type.
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        // A wildcard or a type variable such as EnumSet<T> is not a Class, so it is rejected here
        // with the same message.
        if (!(elementType instanceof Class)) {
            throw new JsonIOException("Invalid " + name + " type: " + type);
        }
        Class enumClass = (Class) elementType;
        return kind == 0 ? EnumSet.noneOf(enumClass) : new EnumMap(enumClass);
    }
}
