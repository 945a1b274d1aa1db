/*
 * A single callback that takes an event's key and value and answers with an InvalidationResult.
 */
package unnamed;

import androidx.compose.runtime.InvalidationResult;

/**
 * Handles an event sent to an EventSink; a null or IGNORED answer leaves it to the sink's queue.
 */
public interface EventHandler {
    InvalidationResult handle(EventKey key, Object value);
}
