/*
 * Any class with dispatch(Action) can stand as the target of those hand-offs.
 */
package unnamed;

/**
 * Receives the actions that a Dispatcher reference hands on.
 */
public interface ActionReceiver {
    void dispatch(Action action);
}
