/*
 * Two mutable fields, both null until assigned; this class neither creates nor clears them.
 */
package unnamed;

/**
 * Holds the handler made on first use for loads (the merged Runnable's case 6); its library is
 * not identified and the app creates none.
 */
public abstract class RequestState {
    public AndroidUtils handler;

    /** The call in flight that a cancel listener (CancelListener's other kind) fails and cancels. */
    public PendingCall pendingCall;
}
