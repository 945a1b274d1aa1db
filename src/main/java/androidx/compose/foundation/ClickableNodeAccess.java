/*
 * Field reads go through one private helper that looks the name up on AbstractClickableNode, so
 * they work for any concrete node subclass. The source setup method is opened and invoked the same
 * way. An exception thrown by the setup itself is unwrapped and rethrown as IllegalStateException
 * carrying the real cause, while lookup failures keep the reflective exception as the cause.
 * cancelKeyInput uses no reflection, since a protected member is reachable from the same package.
 */
package androidx.compose.foundation;

import androidx.collection.MutableLongObjectMap;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Bridge for EventAction case 0 (the copy of the clickable node's focus change, through
 * unnamed.ClickableNodeHandle): the node's private key press interactions map, interaction source and source
 * setup, reached reflectively, and its protected key-input cancel, reached from the node's own
 * package.
 */
public final class ClickableNodeAccess {
    private ClickableNodeAccess() {
    }

    public static MutableLongObjectMap keyPressInteractions(AbstractClickableNode node) {
        // The map comes back raw and live, so clearing or editing it changes the node's own record
        // of pressed keys.
        return (MutableLongObjectMap) get(node, "currentKeyPressInteractions");
    }

    public static MutableInteractionSource interactionSource(AbstractClickableNode node) {
        return (MutableInteractionSource) get(node, "interactionSource");
    }

    private static Object get(AbstractClickableNode node, String name) {
        try {
            Field field = AbstractClickableNode.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(node);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void initializeIndicationAndInteractionSource(AbstractClickableNode node) {
        try {
            Method method = AbstractClickableNode.class.getDeclaredMethod("initializeIndicationAndInteractionSourceIfNeeded");
            method.setAccessible(true);
            method.invoke(node);
        } catch (InvocationTargetException e) {
            // The target exception's cause is used instead of the wrapper, so the stack trace
            // points at the failure inside the node's own method.
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void cancelKeyInput(AbstractClickableNode node) {
        node.onCancelKeyInput();
    }
}
