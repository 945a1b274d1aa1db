/*
 * Wraps two Gson reflection helpers so that callers outside Gson's internal package get
 * constructor names and a hint for access failures.
 */
package unnamed;

import com.google.gson.internal.TroubleshootingGuide;

import java.lang.reflect.Constructor;

/**
 * Gson's reflection messages for ResourceHelper's constructor lookup, on the library's own helpers.
 */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    /** The constructor as Gson names it, e.g. "java.util.ArrayList()". */
    public static String describeConstructor(Constructor constructor) {
        return com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor);
    }

    /** For a failure of the module system's access checks, a line pointing at Gson's guide. */
    public static String troubleshootingHint(Exception e) {
        // The exception is matched by class name because that type exists only on Java 9 and
        // later. On older runtimes, or for any other failure, the hint is empty, so callers can
        // always append it.
        if (e.getClass().getName().equals("java.lang.reflect.InaccessibleObjectException")) {
            return "\nSee " + TroubleshootingGuide.createUrl("reflection-inaccessible");
        }
        return "";
    }
}
