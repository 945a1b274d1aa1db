/*
 * Formats a timestamp for list rows. The time pattern comes from AndroidUtils and the date pattern
 * from BaseConfig.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import java.util.Calendar;

/** Times as the lists show them. */
public final class DateTimeFormatting {
    private DateTimeFormatting() {
    }

    /**
     * A time as the lists show it: the time of day when it is today, else the date in the
     * configured format (without the year within the current one, unless showYearEvenIfCurrent),
     * followed by the time unless hideTimeAtOtherDays.
     */
    public static String formatDate(long millis, Context context, boolean hideTimeAtOtherDays, boolean showYearEvenIfCurrent) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // The time string is built first because a time from today returns only it.
        String time = DateFormat.format(AndroidUtils.getTimeFormat(context), calendar).toString();
        if (DateUtils.isToday(millis)) {
            return time;
        }
        String dateFormat = new BaseConfig(context).getDateFormat();
        // The year comparison uses the default calendar and time zone of the device.
        if (!showYearEvenIfCurrent && calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            // Drops the year together with at most one separator on each side: "dd.MM.yyyy"
            // becomes "dd.MM", "yyyy-MM-dd" becomes "MM-dd", and "d MMMM yyyy" becomes "d MMMM".
            dateFormat = dateFormat.replaceAll("[.\\-/ ]?y+[.\\-/ ]?", "");
        }
        String date = DateFormat.format(dateFormat, calendar).toString();
        // Date and time are joined by a comma and space, as in "05.03, 14:30".
        return hideTimeAtOtherDays ? date : date + ", " + time;
    }
}
