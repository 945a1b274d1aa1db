/*
 * Opens the schedule dialog's date or time picker on a click, depending on the kind the listener
 * was built with.
 */
package unnamed;

import android.view.View;

/**
 * The date (kind 0) or time (kind 1) field of the schedule dialog is clicked: its picker opens.
 */
public final class ScheduleFieldClickListener implements View.OnClickListener {
    public final ScheduleMessageDialog dialog;
    public final byte kind;

    public ScheduleFieldClickListener(ScheduleMessageDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 opens the date picker; every other kind opens the time picker.
        if (kind == 0) {
            dialog.showDatePicker();
        } else {
            dialog.showTimePicker();
        }
    }
}
