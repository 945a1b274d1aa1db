/*
 * When OK is clicked, reads the picker's hour (0 to 23) and minute and passes both to
 * ScheduleMessageDialog.setTime.
 */
package unnamed;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

/**
 * Kind 7: the Material time picker's OK button sets the schedule dialog's time.
 */
public final class PickerCallback implements View.OnClickListener {
    public final ScheduleMessageDialog dialog;
    public final MaterialTimePicker picker;
    public final byte kind;

    public PickerCallback(ScheduleMessageDialog dialog, MaterialTimePicker picker, byte kind) {
        this.dialog = dialog;
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, and kind plays no part in the result.
        dialog.setTime(picker.getHour(), picker.getMinute());
    }
}
