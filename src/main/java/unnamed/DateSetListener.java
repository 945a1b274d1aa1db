/*
 * Handles a date chosen in a ScheduleMessageDialog's picker. It stores that date in the dialog's
 * dateTime, either keeping the current time of day or, when there is none yet, proposing a time
 * about an hour ahead. It then refreshes the dialog's time texts.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import org.joda.time.DateTime;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ScheduleMessageDialog picker;

    public DateSetListener(ScheduleMessageDialog scheduleMessageDialog) {
        this.picker = scheduleMessageDialog;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        ScheduleMessageDialog dialog = this.picker;
        Calendar calendar = dialog.calendar;
        if (dialog.isNew) {
            dialog.showTimePicker();
        }

        // DatePicker months run 0..11 while Joda months run 1..12, hence month + 1.
        DateTime selectedDateTime = DateTime.now().withDate(year, month + 1, day);

        if (dialog.dateTime != null) {
            int currentHour = dialog.dateTime.getHourOfDay();

            int currentMinute = dialog.dateTime.getMinuteOfHour();

            dialog.dateTime = selectedDateTime.withTime(currentHour, currentMinute, 0, 0);
        } else {
            int nextHour = RangesKt.coerceIn(calendar.get(11) + 1, 0, 23);

            int currentMinute = calendar.get(12);
            // Rounds (minute + 5) / 5 to whole five-minute steps. Minute 42 gives 9.4, rounded to
            // 9, so 45. Minute 58 gives 65, clamped to 59. Hour 23 plus 1 is clamped to 23.
            int nextMinuteRounded = MathKt.roundToInt((currentMinute + 5) / 5.0) * 5;
            int finalMinute = RangesKt.coerceIn(nextMinuteRounded, 0, 59);

            dialog.dateTime = selectedDateTime.withTime(nextHour, finalMinute, 0, 0);
        }

        if (!dialog.isNew) {
            dialog.isTimeInFuture();
        }

        dialog.isNew = false;
        dialog.updateTimeTexts(dialog.dateTime);
    }
}
