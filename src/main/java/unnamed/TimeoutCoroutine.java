/*
 * Scope coroutine that also acts as a Runnable: running it cancels the coroutine with a
 * TimeoutCancellationException that names the timeout.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class TimeoutCoroutine extends ScopeCoroutine implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, Continuation continuation) {
        super(continuation.getContext(), continuation);
        this.timeMillis = timeMillis;
    }

    @Override
    public final String nameString$kotlinx_coroutines_core() {
        // Debug names gain the timeout, for example "(timeMillis=5000)" after the base name.
        return new StringBuilder(super.nameString$kotlinx_coroutines_core()).append("(timeMillis=").append(this.timeMillis)
                .append(')').toString();
    }

    @Override
    public final void run() {
        // The context's Delay is looked up as kotlinx does; the message is the default one.
        DelayKt.getDelay(getContext());
        // For timeMillis 5000 the message reads "Timed out waiting for 5000 ms"; the exception
        // refers to this coroutine.
        String message = "Timed out waiting for " + this.timeMillis + " ms";
        cancelCoroutine(new TimeoutCancellationException(message, this));
    }
}
