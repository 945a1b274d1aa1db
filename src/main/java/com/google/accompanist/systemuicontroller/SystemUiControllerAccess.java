/*
 * Reads the library's private static colour transform from its file-level class by reflection and
 * hands it out as a function.
 */
package com.google.accompanist.systemuicontroller;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function1;

/**
 * Bridge for ContactParser kind 1 (the system bars' colour effect): the library's private
 * BlackScrimmed, the default colour transform that SystemUiController's setters use for light
 * content, read by reflection because only a synthetic accessor reaches it.
 */
public final class SystemUiControllerAccess {
    private SystemUiControllerAccess() {
    }

    /** The library's BlackScrimmed: black at 30% alpha composited over the colour. */
    public static Function1 blackScrimmed() {
        try {
            Field field = SystemUiControllerKt.class.getDeclaredField("BlackScrimmed");
            field.setAccessible(true);
            // The field is static, so the instance argument is null; the function returned is the
            // library's own object, shared by every caller.
            return (Function1) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
