/*
 * Reads the Android handler behind a coroutine main dispatcher from its private field by
 * reflection.
 */
package kotlinx.coroutines.android;

import android.os.Handler;

import java.lang.reflect.Field;

/**
 * Bridge for DispatchLambda case 15 (a delayed resume cancelled): the handler of the main
 * dispatcher, a private field reached reflectively; no public member stands for it.
 */
public final class HandlerContextAccess {
    private HandlerContextAccess() {
    }

    public static Handler handler(HandlerContext context) {
        try {
            Field field = HandlerContext.class.getDeclaredField("handler");
            field.setAccessible(true);
            // Read on each call; a missing field or denied access becomes IllegalStateException.
            return (Handler) field.get(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
