/*
 * Adapts an Android CancellationSignal either to a coroutine Job or to a RequestState's pending
 * call, depending on the kind given at construction.
 */
package unnamed;

import android.os.CancellationSignal;

import kotlinx.coroutines.Job;

/**
 * Kind 0 forwards cancellation to a coroutine Job. Any other kind fails and then cancels the
 * RequestState's pending call.
 */
public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final byte kind;
    public final Object target;

    public CancelListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            // A null cause gives the Job the default cancellation exception.
            case 0:
                ((Job) this.target).cancel(null);
                return;
            default:
                RequestState requestState = (RequestState) this.target;
                // A null RequestState or pending call turns cancellation into a no-op. The field
                // is read again after fail, so cancel acts on whatever pendingCall holds at that
                // point.
                if (requestState != null) {
                    PendingCall pendingCall = requestState.pendingCall;
                    if (pendingCall != null) {
                        pendingCall.fail(CancelCause.CANCELLED);
                    }
                    PendingCall pendingCall2 = requestState.pendingCall;
                    if (pendingCall2 != null) {
                        pendingCall2.cancel(CancelCause.CANCELLED);
                    }
                }
                return;
        }
    }
}
