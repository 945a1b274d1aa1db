/*
 * Wraps one AbstractClickableNode so the focus-change code can reach its key presses, interaction
 * source and coroutine scope, and can make it start or stop handling input. Every call goes
 * through ClickableNodeAccess or the node itself. Apart from the node and its press map, the
 * handle keeps no state of its own.
 */
package unnamed;

import androidx.collection.MutableLongObjectMap;
import androidx.compose.foundation.AbstractClickableNode;
import androidx.compose.foundation.ClickableNodeAccess;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlinx.coroutines.CoroutineScope;

/**
 * A Compose clickable node (foundation's AbstractClickableNode) as the copy of its focus change
 * (EventAction case 0) reads it: the node's key press interactions, its interaction source, its
 * coroutine scope, and the steps run when focus comes and goes, all the node's own.
 */
public final class ClickableNodeHandle {
    public final AbstractClickableNode node;
    /** The presses that keys started and that have not ended; the node's own map, which it never replaces. */
    public final MutableLongObjectMap pendingInteractions;

    public ClickableNodeHandle(AbstractClickableNode node) {
        this.node = node;
        // Read once here; because the node keeps the same map, this field stays current as presses
        // are added and removed.
        this.pendingInteractions = ClickableNodeAccess.keyPressInteractions(node);
    }

    /** The node's interaction source now, null while it has none. */
    public MutableInteractionSource source() {
        return ClickableNodeAccess.interactionSource(node);
    }

    public CoroutineScope getCoroutineScope() {
        return node.getCoroutineScope();
    }

    /** Focus gained: the node sets up its indication and interaction source if it waited to. */
    public void onEnabled() {
        ClickableNodeAccess.initializeIndicationAndInteractionSource(node);
    }

    /** Focus lost: the node cancels the key input it was handling. */
    public void onDisabled() {
        ClickableNodeAccess.cancelKeyInput(node);
    }
}
