/*
 * A lifecycle observer whose kind selects one of three reactions, with target cast to whatever
 * that kind needs. Kind 0 cancels pending input events on the activity's decor view at ON_STOP.
 * Kind 1 tears an activity down at ON_DESTROY. Any other kind turns saving on for a saved-state
 * registry at ON_START and off at ON_STOP. Every other event is ignored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.LifecycleOwner;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentActivityAccess;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    /**
     * Must agree with the type of target: kinds 0 and 1 need a ComponentActivity and any other
     * kind needs a SavedStateRegistryImpl, otherwise the cast in onStateChanged fails.
     */
    public final byte kind;
    public final Object target;

    public LifecycleObserverAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleHost, Lifecycle.Event lifecycleEvent) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                if (lifecycleEvent == Lifecycle.Event.ON_STOP) {
                    Window window = ((ComponentActivity) target).getWindow();
                    if (window != null) {
                        // peekDecorView does not create a decor view, so an activity whose view
                        // was never set up is left alone. A null window or a null view simply
                        // returns.
                        View peekDecorView = window.peekDecorView();
                        if (peekDecorView != null) {
                            peekDecorView.cancelPendingInputEvents();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
                    ComponentActivity hostActivity = (ComponentActivity) target;
                    // The available context is cleared before the view-model store is handled, and
                    // activityDestroyed is called last on both paths.
                    ComponentActivityAccess.clearAvailableContext(hostActivity);
                    // The view-model store survives when the activity is being recreated for a
                    // configuration change, and is cleared in every other case.
                    if (!hostActivity.isChangingConfigurations()) {
                        hostActivity.getViewModelStore().clear();
                    }
                    ComponentActivityAccess.activityDestroyed(hostActivity);
                    return;
                }
                return;
            default:
                if (lifecycleEvent == Lifecycle.Event.ON_START) {
                    ((SavedStateRegistryImpl) target).setAllowingSavingState$savedstate_release(true);
                    return;
                } else if (lifecycleEvent == Lifecycle.Event.ON_STOP) {
                    ((SavedStateRegistryImpl) target).setAllowingSavingState$savedstate_release(false);
                    return;
                } else {
                    return;
                }
        }
    }
}
