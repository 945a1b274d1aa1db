/*
 * On dismissal it first marks the pending state as dismissed, then passes the holder's value to
 * the result.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * When a dialog of MultiActionCallback tag 8 closes, what it waits on is told, and the value that
 * the holder keeps goes to the result.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final ValueHolder holder;
    public final PendingState pending;
    public final ResultState result;

    public DismissListener(ValueHolder holder, PendingState pending, ResultState result) {
        this.holder = holder;
        this.pending = pending;
        this.result = result;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        pending.dismissed();
        // holder.value is read here, at dismissal, so the result gets whatever the holder stores
        // at that moment.
        result.invoke(holder.value);
    }
}
