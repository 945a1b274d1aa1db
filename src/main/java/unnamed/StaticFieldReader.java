/*
 * Maps each Field to the value of that static field.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.function.Function;

/**
 * The value of a static field.
 */
public final class StaticFieldReader implements Function {
    public final byte kind;

    public StaticFieldReader(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object item) {
        try {
            // Passing null works only for static fields: an instance field throws
            // NullPointerException, and an inaccessible one is rethrown as IllegalStateException.
            return ((Field) item).get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
