package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend function run, whose state SuspendState keeps between suspensions.
 */
public interface SuspendTarget {
    Object run(Object argument, Continuation continuation);
}
