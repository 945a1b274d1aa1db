package unnamed;

import androidx.navigationevent.NavigationEvent;

import kotlin.jvm.functions.Function1;

/**
 * A ScheduledTask owned by a LockDialogState, where owner.kind picks what onRun does.
 */
public final class ViewStateListener extends ScheduledTask {
    public final LockDialogState owner;
    public boolean selfEnabled;

    public ViewStateListener(LockDialogState lockDialogState, ScheduleParent scheduleParent) {
        super();
        boolean enabled = lockDialogState.enabled;
        // Starts enabled only if the owner is, with its own flag selfEnabled set to true.
        this.parent = scheduleParent;
        this.enabled = enabled;
        this.owner = lockDialogState;
        this.selfEnabled = true;
    }

    @Override
    public final void onEvent(NavigationEvent scheduleEvent) {
        EventWrapper eventWrapper = new EventWrapper(scheduleEvent);
        switch (this.owner.kind) {
            default:
        }
    }

    @Override
    public final void onEventFiltered(NavigationEvent scheduleEvent) {
        scheduleEvent.getClass();
        EventWrapper eventWrapper = new EventWrapper(scheduleEvent);
        switch (this.owner.kind) {
            default:
        }
    }

    /**
     * The effective state needs both this flag and the owner's flag. Clearing either one disables
     * the task.
     */
    public final void setSelfEnabled(boolean selfEnabled) {
        this.selfEnabled = selfEnabled;
        setEnabled(selfEnabled && this.owner.enabled);
    }

    @Override
    public final void onRun() {
        LockDialogState lockDialogState = this.owner;
        // Kind 0 runs the held action. Kind 1 drives a LockController. Any other kind hands the
        // owner to a Function1.
        switch (lockDialogState.kind) {
            case 0: {
                ((ActionHolder) lockDialogState.target).action.run();
                break;
            }
            case 1: {
                LockController target = (LockController) lockDialogState.target;
                target.setLoading(true);
                // Loading is set before the branch, so it is on whether the lock finishes or the
                // handler runs.
                if (target.state.active) {
                    target.finishLock();
                } else {
                    target.handler.get().run();
                }
                break;
            }
            default: {
                ((Function1) lockDialogState.target).invoke(lockDialogState);
                break;
            }
        }
    }

    @Override
    public final void onReset() {
        switch (this.owner.kind) {
            default:
        }
    }
}
