/*
 * Resumption point of the accessibility delegate's suspending bounds-updates loop. When a
 * suspension ends, invokeSuspend stores the result, flags the label and calls the loop again with
 * this object. This object carries the fields the loop uses as its saved state.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

public final class BoundsUpdatesLoopContinuation extends ContextualHandle {
    public Object result;
    public Object scope;
    public int label;
    public Object source;
    public final AndroidComposeViewAccessibilityDelegateCompat owner;

    public BoundsUpdatesLoopContinuation(AndroidComposeViewAccessibilityDelegateCompat accessibilityHolder, ContextualHandle continuation2) {
        super(continuation2);
        this.owner = accessibilityHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption for the owner's event loop. The low bits still hold
        // the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.boundsUpdatesEventLoop$ui_release(this);
    }
}
