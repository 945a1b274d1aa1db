/*
 * Declares only dispatch, which receives each Lifecycle.Event sent to it; subclasses decide what
 * state follows from each event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * The lifecycle registry that the process lifecycle owner sends its events to. The library runs that code itself; the app creates none.
 */
public abstract class LifecycleStateRegistry {
    public abstract void dispatch(Lifecycle.Event event);
}
