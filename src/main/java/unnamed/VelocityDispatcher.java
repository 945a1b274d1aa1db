/*
 * The Continuation parameter and the Object return type give the one method Kotlin's suspend-call
 * shape.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend function that CoroutineContinuation continues: it takes two packed
 * velocities and suspends or returns its result.
 */
public interface VelocityDispatcher {
    Object dispatch(long consumed, long available, Continuation continuation);
}
