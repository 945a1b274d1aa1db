/*
 * Passes the hour and minute picked in a TimePickerDialog on to the ScheduleMessageDialog that
 * owns it.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * The platform time picker sets the schedule dialog's time.
 */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final ScheduleMessageDialog dialog;

    public TimeSetListener(ScheduleMessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The hour arrives in 24-hour form (0 to 23), whatever clock the picker shows.
        dialog.setTime(hourOfDay, minute);
    }
}
