/*
 * A single-method interface, so any implementation can be handed over as the suspend call to
 * resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend function that SuspendInvocation continues: call(continuation) returns its
 * result or COROUTINE_SUSPENDED.
 */
public interface SuspendFunctionOwner {
    Object call(Continuation continuation);
}
