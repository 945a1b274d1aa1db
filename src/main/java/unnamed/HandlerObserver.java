/*
 * Registered as a lifecycle observer, it acts only on ON_START and ON_STOP and ignores every other
 * event. The ValueHolder is the state the two events share, and its value is null outside a
 * started period.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

import kotlin.jvm.functions.Function1;

/**
 * The start effect's observer (MultiActionCallback tag 11): on start the effect runs in its scope
 * and its stop result is held; on stop that result runs and is let go.
 */
public final class HandlerObserver implements LifecycleEventObserver {
    public final LifecycleStartStopEffectScope scope;
    public final ValueHolder result;
    public final Function1 effect;

    public HandlerObserver(LifecycleStartStopEffectScope scope, ValueHolder result, Function1 effect) {
        this.scope = scope;
        this.result = result;
        this.effect = effect;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            // A later ON_START replaces whatever result was held.
            result.value = effect.invoke(scope);
        } else if (event == Lifecycle.Event.ON_STOP) {
            LifecycleStopOrDisposeEffectResult stop = (LifecycleStopOrDisposeEffectResult) result.value;
            // A stop with no earlier start finds null and runs nothing.
            if (stop != null) {
                stop.runStopOrDisposeEffect();
            }
            // Clearing the holder keeps a second ON_STOP from running the same stop effect again.
            result.value = null;
        }
    }
}
