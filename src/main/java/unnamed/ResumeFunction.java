package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend function resume, whose state SuspendContinuation keeps between
 * suspensions.
 */
public interface ResumeFunction {
    Object resume(Continuation continuation);
}
