/*
 * Runs once a dialog is shown and wires up its buttons; the type that owner must have depends on
 * kind.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Gets a dialog once it is shown. Kind 10: the schedule dialog's OK hands a time in the future to
 * its callback and closes it. Kind 5: the permission-required dialog, whose buttons do all its
 * work, keeps nothing of the shown dialog.
 */
public final class DialogCallback implements Function1 {
    public final Object owner;
    public final byte kind;

    public DialogCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dialogObject) {
        // Kind 5 returns before any cast, so its owner may be of any type.
        if (kind == 5) {
            return Unit.INSTANCE;
        }
        AlertDialog alertDialog = (AlertDialog) dialogObject;
        // For every other kind, owner must be a ScheduleMessageDialog, or this cast throws.
        ScheduleMessageDialog schedule = (ScheduleMessageDialog) owner;
        // Clears dialogShown however the dialog closes, whether through a button or by cancelling.
        alertDialog.setOnDismissListener(d -> schedule.dialogShown = false);
        // Setting the button's listener after show replaces the dialog's automatic close, so the
        // dialog stays open while the time is missing or not in the future.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            if (schedule.dateTime != null && schedule.isTimeInFuture()) {
                schedule.callback.invoke(schedule.dateTime);
                alertDialog.dismiss();
            }
        });
        return Unit.INSTANCE;
    }
}
