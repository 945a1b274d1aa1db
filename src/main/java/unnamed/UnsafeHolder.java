/*
 * Gets the platform Unsafe instance once, when the class first loads, and keeps it in a static
 * final field.
 */
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/**
 * The platform's Unsafe, which the dexer put in place of the copies' atomic field updaters.
 */
public final class UnsafeHolder {
    public static final Unsafe unsafe;

    static {
        try {
            // The singleton sits in a private static field, so it can only be reached by
            // reflection.
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A lookup failure makes the class fail to initialise, so any later use throws
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeHolder() {
    }
}
