/*
 * Two unrelated cleanup paths share one class and three untyped slots, and kind decides how first,
 * second and third are cast.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

/**
 * What an effect does when it leaves the composition, chosen by kind (MultiActionCallback). Kind 0,
 * the start effect: first the owner, then its observer, then the holder of the effect's stop result;
 * the observer leaves the lifecycle and a pending stop result runs. Kind 1, the saveable-state
 * holder: first the KeyRegistry, then the key, then its registry; the key's registry leaves, and its
 * state is kept for the key if it was still the registered one.
 */
public final class DisposeTask implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public DisposeTask(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        // On the kind 0 path the observer is removed first, so no further lifecycle events reach
        // it while the stop result runs.
        if (kind == 0) {
            ((LifecycleOwner) first).getLifecycle().removeObserver((LifecycleEventObserver) second);
            // A null value in the holder skips the stop effect.
            LifecycleStopOrDisposeEffectResult result = (LifecycleStopOrDisposeEffectResult) ((ValueHolder) third).value;
            if (result != null) {
                result.runStopOrDisposeEffect();
            }
            return;
        }
        // Any kind other than 0 takes this path, so first must then be a KeyRegistry.
        KeyRegistry registry = (KeyRegistry) first;
        // remove returns the registry that was stored under the key, and == compares identity:
        // state is saved only when that is the very registry in third, and the entry is removed
        // either way.
        if (registry.registered.remove(second) == third) {
            registry.saveState((SaveableStateRegistry) third, second);
        }
    }
}
