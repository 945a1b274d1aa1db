/*
 * Work goes through two private helpers. read takes a named field from an owner class. call
 * invokes a named method with exact parameter types, using a null target for static functions.
 * ComposerImpl cannot be named here, so the composer readers look members up on
 * composer.getClass(); they therefore work only when that exact runtime class declares the member.
 * RuntimeException and Error thrown by the invoked code pass through unchanged, while checked
 * throwables and lookup failures become IllegalStateException. Every call repeats its lookup.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.tooling.ComposeStackTraceFrame;
import androidx.compose.runtime.tooling.CompositionErrorContextImpl;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Bridge for MultiActionTask case 9 (the copy of the composer's movable content insertion): the
 * composer's private invokeMovableContentLambda, reached reflectively; no public member stands
 * for it. The composer is taken as a Composer: javac cannot read ComposerImpl's class file (a
 * field's type variable is undeclared there).
 * Also, for MultiActionTask case 10 (the copy of the composer's stack trace for a value): the error
 * context's composer, the composer's slot table, its source-marker flag and parent stack trace, and
 * the slot table's slot anchor of a group; all private, or on ComposerImpl, which javac cannot name.
 */
public final class ComposerImplAccess {
    private ComposerImplAccess() {
    }

    public static void invokeMovableContentLambda(Composer composer, MovableContent content, PersistentCompositionLocalMap locals, Object parameter, boolean force) {
        try {
            // ComposerImpl is found by name at run time rather than through a class literal, which
            // keeps javac from reading its class file.
            Method method = Class.forName("androidx.compose.runtime.ComposerImpl").getDeclaredMethod("invokeMovableContentLambda", MovableContent.class, PersistentCompositionLocalMap.class, Object.class, boolean.class);
            method.setAccessible(true);
            // The method's void result is discarded; content, locals, parameter and force reach it
            // unchanged and in declared order.
            method.invoke(composer, content, locals, parameter, force);
        } catch (InvocationTargetException e) {
            // what the composer itself throws goes on as it is
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            // Errors are rethrown as they are, so a fatal condition inside the composer is not
            // turned into an IllegalStateException.
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Composer composerOf(CompositionErrorContextImpl context) {
        // The lookup names CompositionErrorContextImpl itself rather than context.getClass(),
        // because that class declares the composer field.
        return (Composer) read(CompositionErrorContextImpl.class, "composer", context);
    }

    public static SlotTable slotTable(Composer composer) {
        // getDeclaredField searches only the exact class given, not its superclasses, so a
        // composer whose runtime class does not declare slotTable fails here with
        // IllegalStateException.
        return (SlotTable) read(composer.getClass(), "slotTable", composer);
    }

    public static boolean sourceMarkersEnabled(Composer composer) {
        // field.get boxes a primitive boolean field into a Boolean, so the unboxing cast cannot
        // meet null.
        return (Boolean) read(composer.getClass(), "sourceMarkersEnabled", composer);
    }

    @SuppressWarnings("unchecked")
    public static List<ComposeStackTraceFrame> parentStackTrace(Composer composer) {
        // The empty parameter-type array selects the no-argument method. The list cast is
        // unchecked, so a wrong element type shows up only where elements are used.
        return (List<ComposeStackTraceFrame>) call(composer.getClass(), "parentStackTrace", composer, new Class<?>[0]);
    }

    public static int slotAnchor(int[] groups, int group) {
        // slotAnchor is a static top-level function on SlotTableKt, so the target is null; whether
        // group is in range for groups is checked only inside that function.
        return (Integer) call(SlotTableKt.class, "slotAnchor", null, new Class<?>[] {int[].class, int.class}, groups, group);
    }

    private static Object read(Class<?> owner, String name, Object target) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(Class<?> owner, String name, Object target, Class<?>[] types, Object... args) {
        try {
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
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
