/*
 * Fields are read and private methods are called by name on TextFieldKeyInput, with the lookup and
 * setAccessible repeated on every call. The shared call helper rethrows any RuntimeException from
 * the invoked code unchanged, so callers see the same unchecked exceptions a direct call would
 * raise. Checked throwables and lookup failures become IllegalStateException. runCommand targets a
 * static method, so its receiver is null and the input travels as an ordinary argument.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Bridge for EventAction's default case (the copy of the text field key input's process, through
 * unnamed.KeyState and unnamed.ActionJob): the key input's private value-change callback and
 * apply of edit commands, and the private body that runs one key command on a prepared
 * selection, all reached reflectively; no public member does that work.
 */
public final class TextFieldKeyInputAccess {
    private TextFieldKeyInputAccess() {
    }

    public static Function1 onValueChange(TextFieldKeyInput input) {
        return (Function1) get(input, "onValueChange");
    }

    public static void apply(TextFieldKeyInput input, List commands) {
        // commands is passed as a raw List and reaches the private apply unchanged, so the element
        // types are checked only by that method.
        call(TextFieldKeyInput.class, "apply", new Class[]{List.class}, input, commands);
    }

    /** Runs the command on the prepared selection; done may be cleared by the command. */
    public static void runCommand(KeyCommand command, TextFieldKeyInput input, Ref.BooleanRef done, TextFieldPreparedSelection selection) {
        // The name, including its underscore-separated suffix and number, must match the declared
        // method exactly. The null receiver selects a static method, and the four arguments must
        // follow its declared order. done is a shared Ref.BooleanRef, so the caller sees any
        // change the command makes once this returns.
        call(TextFieldKeyInput.class, "process_ZmokQxo$lambda$17",
                new Class[]{KeyCommand.class, TextFieldKeyInput.class, Ref.BooleanRef.class, TextFieldPreparedSelection.class},
                null, command, input, done, selection);
    }

    private static Object get(TextFieldKeyInput input, String name) {
        try {
            Field field = TextFieldKeyInput.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(input);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * getDeclaredMethod matches the exact parameter types and searches only owner, not its
     * superclasses. A primitive parameter must therefore be given as its primitive class.
     */
    private static Object call(Class owner, String name, Class[] types, Object receiver, Object... args) {
        try {
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Unchecked exceptions pass through untouched so callers can catch the same types as
            // from a direct call. Checked ones cannot be rethrown without a declaration, so they
            // are wrapped.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
