package unnamed;

/**
 * Completed with a value once the work that it waits for ends (DispatchHandler case 28 completes it
 * with null whatever the work ended with): a type of a library whose owner is not identified; the
 * library implements it.
 */
public interface CompletionCallback {
    void complete(Object value);
}
