/*
 * Scope coroutine whose childCancelled always returns false, so a failing child does not cancel
 * this scope, as with supervisorScope.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class NeverRetryPolicy extends ScopeCoroutine {
    public NeverRetryPolicy(CoroutineContext context, Continuation config) {
        super(context, config);
    }

    @Override
    public final boolean childCancelled(Throwable throwable) {
        return false;
    }
}
