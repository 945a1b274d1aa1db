package unnamed;

import androidx.navigationevent.NavigationEvent;
import androidx.navigationevent.NavigationEventHandler;
import androidx.navigationevent.NavigationEventInfo;

/**
 * A back handler: the NavigationEventDispatcher it is added to calls onEventFiltered when a back
 * gesture starts, onEvent as it goes on, onRun when it completes and onReset when it is cancelled.
 */
public abstract class ScheduledTask extends NavigationEventHandler<NavigationEventInfo> {
    public CoroutineUtils coroutineUtils;
    public boolean enabled;
    /** The owner that the handler answers to, when it has one. */
    public ScheduleParent parent;

    public ScheduledTask() {
        super(NavigationEventInfo.None.INSTANCE, false);
    }

    public abstract void onRun();

    public void onReset() {
    }

    public void onEvent(NavigationEvent gestureEvent) {
    }

    public void onEventFiltered(NavigationEvent gestureEvent) {
    }

    @Override
    protected void onBackStarted(NavigationEvent event) {
        onEventFiltered(event);
    }

    @Override
    protected void onBackProgressed(NavigationEvent event) {
        onEvent(event);
    }

    @Override
    protected void onBackCompleted() {
        onRun();
    }

    @Override
    protected void onBackCancelled() {
        onReset();
    }

    /**
     * Only an actual change is recorded and triggers a dispatcher refresh. Without a dispatcher,
     * only the flag changes.
     */
    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            setBackEnabled(enabled);
        }
    }

    public final void cancel() {
        // Does nothing unless the task is added to a dispatcher, so a second cancel is a no-op. If
        // this task's gesture is in progress, the dispatcher cancels it (onReset) first.
        remove();
    }
}
