/*
 * Runs a callback when the lifecycle reaches one chosen event. onStateChanged compares each
 * incoming event with the stored one and, on a match, invokes whatever function the State holds at
 * that moment.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

/**
 * A lifecycle observer chosen by kind. Kind 1, the lifecycle-event effect (MultiActionCallback tag
 * 10): when the awaited event comes, the latest callback that the state holds runs.
 */
public final class EventObserver implements LifecycleEventObserver {
    public final Lifecycle.Event event;
    public final State callback;
    public final byte kind;

    public EventObserver(Lifecycle.Event event, State callback, byte kind) {
        this.event = event;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event current) {
        // The State is read on each match rather than once at construction, so a callback replaced
        // after registration is the one that runs.
        if (current == event) {
            ((Function0) callback.getValue()).invoke();
        }
    }
}
