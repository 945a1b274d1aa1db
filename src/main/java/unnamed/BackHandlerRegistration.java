/*
 * Holds a registration's handler and its matching callback in two mutable fields, both null until
 * something assigns them.
 */
package unnamed;

/**
 * A back handler as the Compose back-handler effect registers it (DispatchLambda kind 1): its
 * navigation-event handler, and the back callback that stands for it where only an
 * OnBackPressedDispatcher is at hand. The library runs that code itself; the app creates none.
 */
public abstract class BackHandlerRegistration {
    public BackEventHandler handler;
    public BackCallback callback;
}
