/*
 * Creates Kotlin's package-private lazy implementations and overwrites the private initializer and
 * value fields of a lazy by reflection.
 */
package kotlin;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function0;

/**
 * Reaches Kotlin's lazy implementations for the copied lazy(mode) (MmsUtils.createNodeFor and
 * createWrapper): SafePublicationLazyImpl and SynchronizedLazyImpl are package-private, and the
 * initializer and value fields of all three are private, so they are set by reflection.
 */
public final class LazyImplAccess {
    private LazyImplAccess() {
    }

    /** A lazy whose initializer may run on several threads at once, the first value kept. */
    public static Lazy<Object> newSafePublication(Function0<Object> initializer) {
        // Constructed directly, without reflection, because this class shares their package.
        return new SafePublicationLazyImpl<>(initializer);
    }

    /** A lazy whose initializer runs once, under its own lock. */
    public static Lazy<Object> newSynchronized(Function0<Object> initializer) {
        // The null lock makes the lazy synchronize on itself.
        return new SynchronizedLazyImpl<>(initializer, null);
    }

    public static void setInitializer(Lazy<?> lazy, Function0<?> initializer) {
        set(lazy, "initializer", initializer);
    }

    public static void setValue(Lazy<?> lazy, Object value) {
        set(lazy, "_value", value);
    }

    private static void set(Object target, String name, Object value) {
        try {
            // The field is looked up on the target's runtime class, so it must be declared there
            // and not inherited; an implementation without it fails with IllegalStateException.
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
