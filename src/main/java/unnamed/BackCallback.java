/*
 * Keeps a back callback's enabled flag, kind and target, and passes setEnabled and remove on to
 * every handler in its list. remove also empties that list.
 */
package unnamed;

/**
 * An androidx.activity back callback as its handler (ViewStateListener) reads it: whether it
 * is enabled, its kind (0 a fallback action, 1 the fragment manager's back, other an added
 * lambda) and the target of that kind. The library runs that code itself; the app creates none.
 */
public abstract class BackCallback {
    public boolean enabled;
    public int kind;
    public Object target;

    /** The handlers that carry this callback to a navigation-event dispatcher. */
    public final java.util.List handlers = new java.util.concurrent.CopyOnWriteArrayList();

    /** Enables or disables the callback; each handler follows it, while its own flag is set. */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Each handler gets its own selfEnabled back, so only the callback-wide flag has changed
        // when it recomputes.
        for (Object handler : handlers) {
            ((ViewStateListener) handler).setSelfEnabled(((ViewStateListener) handler).selfEnabled);
        }
    }

    /** Takes the callback off every dispatcher that it was added to. */
    public final void remove() {
        for (Object handler : handlers) {
            ((ViewStateListener) handler).remove();
        }
        // Cleared after the loop, so a later setEnabled or remove reaches no handler.
        handlers.clear();
    }
}
