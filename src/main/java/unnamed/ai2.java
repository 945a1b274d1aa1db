package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend function that SuspendInvocation continues: f(continuation) returns its
 * result or COROUTINE_SUSPENDED.
 */
public interface ai2 {
    Object f(Continuation continuation);
}
