/*
 * A single callback that receives one result value, possibly null, when the awaited work ends.
 */
package unnamed;

/**
 * Completed with a value once the work that it waits for ends (DispatchHandler case 28 completes it
 * with null whatever the work ended with): a type whose owner is not identified (no library on the
 * class path holds that lambda); that owner implements it.
 */
public interface CompletionCallback {
    void complete(Object value);
}
