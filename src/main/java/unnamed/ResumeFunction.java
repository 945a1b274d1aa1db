/*
 * A single call step; a COROUTINE_SUSPENDED answer means the continuation gets the result later.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend function that SuspendContinuation continues: resume(continuation) returns
 * its result or COROUTINE_SUSPENDED.
 */
public interface ResumeFunction {
    Object resume(Continuation continuation);
}
