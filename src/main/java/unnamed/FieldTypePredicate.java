/*
 * Tests a reflected Field for being public and static, declared by the cached type and of that
 * same type, which is the shape of a type's own constants.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.Predicate;

/**
 * Whether a field is one of the cached type's own constants: public, static, declared by the type
 * and of the type.
 */
public final class FieldTypePredicate implements Predicate {
    public final byte kind;
    public final FieldCache cache;

    public FieldTypePredicate(FieldCache cache, byte kind) {
        this.kind = kind;
        this.cache = cache;
    }

    @Override
    public final boolean test(Object item) {
        Field field = (Field) item;
        int modifiers = field.getModifiers();
        // Both checks use == on Class objects, so a field of a subclass type, or one declared by a
        // supertype, fails.
        return Modifier.isStatic(modifiers) && Modifier.isPublic(modifiers)
                && field.getDeclaringClass() == this.cache.type && field.getType() == this.cache.type;
    }
}
