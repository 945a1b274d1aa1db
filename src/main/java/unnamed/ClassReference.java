package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin's class references, as the copied library code takes them.
 */
public final class ClassReference {
    private ClassReference() {
    }

    /** The Kotlin class of the Java class (Kotlin's `cls.kotlin`). */
    public static KClass of(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
