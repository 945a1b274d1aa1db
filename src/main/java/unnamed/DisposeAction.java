/*
 * A DisposableEffectResult that undoes a lifecycle observer registration when its effect leaves
 * the composition.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * What a lifecycle effect does when it leaves the composition, chosen by kind. Kind 4: the
 * lifecycle-event effect (MultiActionCallback tag 10) takes its observer off the owner's lifecycle.
 */
public final class DisposeAction implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleEventObserver observer;
    public final byte kind;

    public DisposeAction(LifecycleOwner owner, LifecycleEventObserver observer, byte kind) {
        this.owner = owner;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        // The lifecycle is fetched again at dispose time; removing an observer that is no longer
        // registered does nothing.
        owner.getLifecycle().removeObserver(observer);
    }
}
