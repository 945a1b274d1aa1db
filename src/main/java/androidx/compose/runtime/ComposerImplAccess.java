package androidx.compose.runtime;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Bridge for MultiActionTask case 9 (the copy of the composer's movable content insertion): the
 * composer's private invokeMovableContentLambda, reached reflectively; no public member stands
 * for it. The composer is taken as a Composer: javac cannot read ComposerImpl's class file (a
 * field's type variable is undeclared there).
 */
public final class ComposerImplAccess {
    private ComposerImplAccess() {
    }

    public static void invokeMovableContentLambda(Composer composer, MovableContent content, PersistentCompositionLocalMap locals, Object parameter, boolean force) {
        try {
            Method method = Class.forName("androidx.compose.runtime.ComposerImpl").getDeclaredMethod("invokeMovableContentLambda", MovableContent.class, PersistentCompositionLocalMap.class, Object.class, boolean.class);
            method.setAccessible(true);
            method.invoke(composer, content, locals, parameter, force);
        } catch (InvocationTargetException e) {
            // what the composer itself throws goes on as it is
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
