package unnamed;

/**
 * The holder that a pending action's callback is given when the action is interrupted
 * (DispatchHandler case 12): a class of a library whose owner is not identified; the library runs
 * that code itself.
 */
public class MessageHolder {
}
