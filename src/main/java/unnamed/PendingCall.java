package unnamed;

/**
 * A call in flight that is held in a RequestState and ended from a cancellation signal
 * (CancelListener's other kind): first failed, then cancelled, with the cause that it is given.
 * Its library is not identified and the app creates none.
 */
public abstract class PendingCall {
    /** Ends the call with the cause as its failure. */
    public abstract void fail(Throwable cause);

    /** Cancels the call with the cause. */
    public abstract void cancel(Throwable cause);
}
