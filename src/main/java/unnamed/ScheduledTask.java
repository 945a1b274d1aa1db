package unnamed;

import java.util.LinkedHashSet;

public abstract class ScheduledTask {
    public CoroutineUtils coroutineUtils;
    public boolean enabled;
    public ConfirmDialogState registration;

    public abstract void onRun();

    public void onReset() {
    }

    public void onEvent(GestureEvent gestureEvent) {
    }

    public void onEventFiltered(GestureEvent gestureEvent) {
    }

    /**
     * Only an actual change is recorded and triggers a dispatcher refresh. Without a registration,
     * only the flag changes.
     */
    public final void setEnabled(boolean z) {
        if (this.enabled != z) {
            this.enabled = z;
            ConfirmDialogState confirmDialogState = this.registration;
            if (confirmDialogState != null) {
                ((CallbackDispatcher) confirmDialogState.dispatcher).refresh();
            }
        }
    }

    public final void cancel() {
        ConfirmDialogState confirmDialogState = this.registration;
        // Does nothing unless the task is registered and still in the callback set, so a second
        // cancel is a no-op.
        if (confirmDialogState != null && ((LinkedHashSet) confirmDialogState.callbacks).remove(this)) {
            CallbackDispatcher dispatcher = (CallbackDispatcher) confirmDialogState.dispatcher;
            // Clear the dispatcher's in-progress state if this task was the active one.
            if (equals(dispatcher.activeCallback)) {
                // onReset runs only when the active state is -1, before that state is cleared.
                if (dispatcher.activeState == -1) {
                    onReset();
                }
                dispatcher.activeCallback = null;
                dispatcher.activeState = 0;
                dispatcher.activeEvent = null;
            }
            dispatcher.callbacks.remove(this);
            dispatcher.overlayCallbacks.remove(this);
            // The registration is cleared and both dispatcher lists are updated before refresh, so
            // refresh sees the final set.
            this.registration = null;
            dispatcher.refresh();
        }
    }
}
