/*
 * Constructs a PartialDate from a components array by calling its private constructor
 * reflectively.
 */
package ezvcard.util;

import java.lang.reflect.Constructor;

/**
 * Makes a PartialDate from its eight components (year, month, date, hour, minute, second, offset
 * hours and minutes) through its private constructor, reached reflectively: the copy of
 * PartialDate.Builder.build (ObjectWrapper3.buildDate) builds it from the array it filled.
 */
public final class PartialDateAccess {
    private PartialDateAccess() {
    }

    public static PartialDate create(Integer[] components) {
        try {
            Constructor<PartialDate> constructor = PartialDate.class.getDeclaredConstructor(Integer[].class);
            constructor.setAccessible(true);
            // The cast to Object passes the array as the single Integer[] argument instead of
            // spreading it as varargs; a failure inside the constructor comes back wrapped as
            // IllegalStateException.
            return constructor.newInstance((Object) components);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
