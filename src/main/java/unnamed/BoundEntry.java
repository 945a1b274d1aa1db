/*
 * Pairs a lifecycle start-stop effect scope with a BackHandlerCompat. The Compose runtime calls
 * runStopOrDisposeEffect on each stop or disposal, and that switches the handler off.
 */
package unnamed;

import androidx.activity.compose.internal.BackHandlerCompat;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

/**
 * The stop result of the Compose back handler's start effect (ContactParser kind 0): when the
 * lifecycle stops or the effect leaves the composition, the handler stops taking back events.
 */
public final class BoundEntry implements LifecycleStopOrDisposeEffectResult {
    /**
     * Kept next to the handler, but the stop effect reads only handler.
     */
    public final LifecycleStartStopEffectScope scope;
    public final BackHandlerCompat handler;

    public BoundEntry(LifecycleStartStopEffectScope scope, BackHandlerCompat handler) {
        this.scope = scope;
        this.handler = handler;
    }

    @Override
    public final void runStopOrDisposeEffect() {
        handler.setBackEnabled(false);
    }
}
