package unnamed;

import kotlinx.coroutines.TimeoutCancellationException;

public final class TimeoutCoroutine extends AbstractCoroutineBase implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, ContextualHandle continuation) {
        super(continuation, continuation.getContext());
        this.timeMillis = timeMillis;
    }

    @Override
    public final String describeState() {
        return new StringBuilder(super.describeState()).append("(timeMillis=").append(this.timeMillis)
                .append(')').toString();
    }

    @Override
    public final void run() {
        // The job is cancelled before completing, so the timeout ends the coroutine.
        TextWriterBase.cancel(job);
        String message = "Timed out waiting for " + this.timeMillis + " ms";
        // The exception carries this coroutine. Example message: "Timed out waiting for 500 ms".
        completeExceptionally(new TimeoutCancellationException(message, this));
    }
}
