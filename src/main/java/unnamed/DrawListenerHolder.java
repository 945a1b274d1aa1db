/*
 * pendingAction is a public mutable field and stays null until it is set.
 */
package unnamed;

/**
 * The report-fully-drawn executor of androidx.activity: the action waiting for the next draw. The library runs that code itself; the app creates none.
 */
public abstract class DrawListenerHolder {
    public Runnable pendingAction;
}
