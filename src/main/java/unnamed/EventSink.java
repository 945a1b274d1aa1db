/*
 * A receiver of keyed events: dispatch reports each event's outcome as an InvalidationResult, and
 * onStart and onResult are lifecycle hooks.
 */
package unnamed;

import androidx.compose.runtime.InvalidationResult;

/**
 * Takes events, each under a key, and tells what became of each: handled, scheduled or ignored.
 * ResourceHelper's copy of the library that owns it queues the events its handler ignores.
 */
public interface EventSink {
    InvalidationResult dispatch(EventKey key, Object value);

    void onStart();

    void onResult(Object result);
}
