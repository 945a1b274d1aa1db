/*
 * Both methods look up a private method on TextFieldSelectionManager by its exact name and
 * parameter types, open it, and invoke it on the given manager. Nothing is cached, so each call
 * repeats the lookup. An exception thrown by the called method becomes an IllegalStateException
 * carrying that method's own exception. A lookup or access failure becomes an
 * IllegalStateException carrying the reflective exception.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.text.input.TextFieldValue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls TextFieldSelectionManager's private updateSelection and setHandleState, reflectively, for
 * the copy of its selection step (ObjectWrapper3.setSelectionMode). The position is Compose's
 * packed Offset and the result the packed TextRange of the new selection.
 */
public final class TextFieldSelectionAccess {
    private TextFieldSelectionAccess() {
    }

    public static long updateSelection(TextFieldSelectionManager manager, TextFieldValue value, long position, boolean isStartOfSelection, boolean isStartHandle, SelectionAdjustment adjustment, boolean isTouchBasedSelection) {
        try {
            // The hyphenated suffix is part of the declared method name and must match exactly.
            // position is declared as a primitive long because the Offset travels packed into one.
            Method method = TextFieldSelectionManager.class.getDeclaredMethod("updateSelection-8UEBfa8", TextFieldValue.class, long.class, boolean.class, boolean.class, SelectionAdjustment.class, boolean.class);
            method.setAccessible(true);
            // For a method declared to return a primitive long, invoke always returns a boxed
            // Long, so this cast and unboxing cannot meet null.
            return (Long) method.invoke(manager, value, position, isStartOfSelection, isStartHandle, adjustment, isTouchBasedSelection);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setHandleState(TextFieldSelectionManager manager, HandleState state) {
        try {
            // The state goes through the manager's own private setter rather than a field write,
            // so the manager's code performs the update.
            Method method = TextFieldSelectionManager.class.getDeclaredMethod("setHandleState", HandleState.class);
            method.setAccessible(true);
            method.invoke(manager, state);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
