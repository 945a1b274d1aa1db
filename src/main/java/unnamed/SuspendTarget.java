/*
 * One method only, so the owner of any one-argument suspend function can be resumed through
 * SuspendState.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend function that SuspendState continues: run(argument, continuation) returns
 * its result or COROUTINE_SUSPENDED.
 */
public interface SuspendTarget {
    Object run(Object argument, Continuation continuation);
}
