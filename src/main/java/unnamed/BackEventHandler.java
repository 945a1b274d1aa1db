/*
 * Maps the four protected NavigationEventHandler callbacks onto public hooks. Only onCompleted
 * must be implemented; the other three hooks default to doing nothing. The enabled field mirrors
 * the library's back-enabled flag, and setEnabled updates both together. cancel removes the
 * handler from its dispatcher.
 */
package unnamed;

import androidx.navigationevent.NavigationEvent;
import androidx.navigationevent.NavigationEventHandler;
import androidx.navigationevent.NavigationEventInfo;

/**
 * A back handler: the NavigationEventDispatcher it is added to calls onStarted when a back
 * gesture starts, onProgressed as it goes on, onCompleted when it completes and onCancelled when
 * it is cancelled.
 */
public abstract class BackEventHandler extends NavigationEventHandler<NavigationEventInfo> {
    public CoroutineUtils coroutineUtils;
    public boolean enabled;
    /** The parent that the handler answers to, when it has one. */
    public BackHandlerOwner parent;

    public BackEventHandler() {
        // Starts with no event info and with back handling off, matching the enabled field's
        // default of false.
        super(NavigationEventInfo.None.INSTANCE, false);
    }

    public abstract void onCompleted();

    public void onCancelled() {
    }

    public void onProgressed(NavigationEvent gestureEvent) {
    }

    public void onStarted(NavigationEvent gestureEvent) {
    }

    @Override
    protected void onBackStarted(NavigationEvent event) {
        onStarted(event);
    }

    @Override
    protected void onBackProgressed(NavigationEvent event) {
        onProgressed(event);
    }

    @Override
    protected void onBackCompleted() {
        onCompleted();
    }

    @Override
    protected void onBackCancelled() {
        onCancelled();
    }

    /**
     * Only an actual change is recorded and triggers a dispatcher refresh. Without a dispatcher,
     * only the flag changes.
     */
    public final void setEnabled(boolean enabled) {
        // Compares against this class's own copy of the flag. The copy stays in step with the
        // library only while every change goes through this method.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            setBackEnabled(enabled);
        }
    }

    public final void cancel() {
        // Does nothing unless the handler is added to a dispatcher, so a second cancel is a no-op.
        // If this handler's gesture is in progress, the dispatcher cancels it (onCancelled) first.
        remove();
    }
}
