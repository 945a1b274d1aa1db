package unnamed;

import androidx.navigationevent.NavigationEvent;

import kotlin.jvm.functions.Function1;

/**
 * A BackEventHandler owned by a BackCallback, where callback.kind picks what onCompleted does.
 */
public final class ViewStateListener extends BackEventHandler {
    public final BackCallback callback;
    public boolean selfEnabled;

    public ViewStateListener(BackCallback callback, BackHandlerOwner parent) {
        super();
        boolean enabled = callback.enabled;
        // Starts enabled only if the callback is, with its own flag selfEnabled set to true.
        this.parent = parent;
        this.enabled = enabled;
        this.callback = callback;
        this.selfEnabled = true;
    }

    @Override
    public final void onProgressed(NavigationEvent event) {
        EventWrapper eventWrapper = new EventWrapper(event);
        switch (this.callback.kind) {
            default:
        }
    }

    @Override
    public final void onStarted(NavigationEvent event) {
        event.getClass();
        EventWrapper eventWrapper = new EventWrapper(event);
        switch (this.callback.kind) {
            default:
        }
    }

    /**
     * The effective state needs both this flag and the callback's flag. Clearing either one
     * disables the handler.
     */
    public final void setSelfEnabled(boolean selfEnabled) {
        this.selfEnabled = selfEnabled;
        setEnabled(selfEnabled && this.callback.enabled);
    }

    @Override
    public final void onCompleted() {
        BackCallback callback = this.callback;
        // Kind 0 runs the held action. Kind 1 drives a FragmentBackHandler. Any other kind hands the
        // callback to a Function1.
        switch (callback.kind) {
            case 0: {
                ((ActionHolder) callback.target).action.run();
                break;
            }
            case 1: {
                FragmentBackHandler target = (FragmentBackHandler) callback.target;
                target.setLoading(true);
                // Loading is set before the branch, so it is on whether the transition finishes or the
                // handler runs.
                if (target.state.active) {
                    target.finishTransition();
                } else {
                    target.handler.get().run();
                }
                break;
            }
            default: {
                ((Function1) callback.target).invoke(callback);
                break;
            }
        }
    }

    @Override
    public final void onCancelled() {
        switch (this.callback.kind) {
            default:
        }
    }
}
