/*
 * handle answers an invalidation with one of Compose's InvalidationResult values; release takes no
 * arguments and returns nothing.
 */
package unnamed;

import androidx.compose.runtime.InvalidationResult;

/**
 * The owner of an EventDispatcher (a recompose scope): it decides what an invalidation of the scope
 * does, and hears when the scope is released.
 */
public interface DispatchSource {
    InvalidationResult handle(EventDispatcher dispatcher, Object instance);

    void release();
}
