package unnamed;

/**
 * A merged name. Here: an androidx.activity back callback as its handler (ViewStateListener) reads
 * it: whether it is enabled, its kind (0 a fallback action, 1 the fragment manager's back, other an
 * added lambda) and the target of that kind. The library runs that code itself; the app creates
 * none.
 */
public abstract class LockDialogState {
    public boolean enabled;
    public int kind;
    public Object target;

    /** The handlers that carry this callback to a navigation-event dispatcher. */
    public final java.util.List listeners = new java.util.concurrent.CopyOnWriteArrayList();

    /** Enables or disables the callback; each handler follows it, while its own flag is set. */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        for (Object listener : listeners) {
            ((ViewStateListener) listener).setSelfEnabled(((ViewStateListener) listener).selfEnabled);
        }
    }

    /** Takes the callback off every dispatcher that it was added to. */
    public final void remove() {
        for (Object listener : listeners) {
            ((ViewStateListener) listener).remove();
        }
        listeners.clear();
    }
}
