package unnamed;

/**
 * An action handed to ActionReceiver.dispatch.
 */
public interface Action {
}
