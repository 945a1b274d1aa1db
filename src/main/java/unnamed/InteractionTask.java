/*
 * A coroutine body: invoke asks the node handle for its current interaction source and, if there
 * is one, emits a Cancel that wraps the original press, suspending until the emit is done.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine bodies launched for a clickable node's interactions, chosen by kind. Kind 0: the
 * press is cancelled, a PressInteraction.Cancel emitted to the node's interaction source (when it
 * has one), as a node does for each key press still pending when it loses focus.
 */
public final class InteractionTask implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final byte kind;
    public final ClickableNodeHandle editor;
    public final Interaction interaction;

    public InteractionTask(ClickableNodeHandle editor, Interaction interaction, Continuation completion, byte kind) {
        this.kind = kind;
        this.editor = editor;
        this.interaction = interaction;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        MutableInteractionSource source = editor.source();
        // A node with no source has nothing to notify, so the body ends at once with Unit.
        if (source == null) {
            return kotlin.Unit.INSTANCE;
        }
        // The stored interaction must be a PressInteraction.Press, or the cast throws
        // ClassCastException. emit's return value, either the suspension marker or Unit, is passed
        // back as it is.
        return source.emit(new PressInteraction.Cancel((PressInteraction.Press) interaction), continuation);
    }
}
