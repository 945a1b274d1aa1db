/*
 * Holds a shared State flag that marks a running back transition, plus a supplier that yields the
 * runnable to hand the back event to; subclasses implement setLoading and finishTransition.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * The fragment manager's back handling as its back callback (ViewStateListener kind 1) drives it:
 * the loading flag, whether a back transition is running and ends, or the dispatcher's back that it
 * hands on to. The library runs that code itself; the app creates none.
 */
public abstract class FragmentBackHandler {
    public final State state = new State();
    public Supplier<Runnable> handler;

    public abstract void setLoading(boolean loading);

    public abstract void finishTransition();

    /** Whether a back transition is running. */
    public static final class State {
        public boolean active;
    }
}
