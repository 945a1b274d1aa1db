/*
 * Formats timestamps with the app's configured time and date patterns, and gives the commons
 * colored badge a signature that takes a changed flag.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The commons formatting of a message or conversation date.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * Today's dates show their time only; other days show the date in the configured format,
     * without the year when it is the current one unless showYearEvenIfCurrent, and then the time
     * unless hideTimeOnOtherDays.
     */
    public static String formatDateOrTime(long millis, Context context, boolean hideTimeOnOtherDays, boolean showYearEvenIfCurrent) {
        Date date = new Date(millis);
        // The time is always formatted, because both the today case and the default other-day case
        // use it.
        String time = new SimpleDateFormat(AndroidUtils.getTimeFormat(context), Locale.getDefault()).format(date);
        // isToday compares against the device's current date in its default time zone.
        if (DateUtils.isToday(millis)) {
            return time;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // The configured date pattern is a SimpleDateFormat pattern, so any 'y' letters in it
        // stand for the year.
        String pattern = ContextHelpers.getConfig(context).getDateFormat();
        if (!showYearEvenIfCurrent && calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            // Removes every run of y's together with the separators around it: "dd.MM.yyyy"
            // becomes "dd.MM", and "yyyy-MM-dd" becomes "MM-dd".
            pattern = pattern.replaceAll("[-./ ]*y+[-./ ]*", "");
        }
        String formatted = new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        // For example, "dd.MM" and "14:05" give "03.07, 14:05", or just "03.07" when
        // hideTimeOnOtherDays is set.
        return hideTimeOnOtherDays ? formatted : formatted + ", " + time;
    }

    /**
     * The commons theme's coloured badge: a circle of the colour with the number in it, if any
     * (ThemeComposables.coloredBadge draws it). The changed flags are not read: it is always drawn.
     */
    public static void coloredContent(androidx.compose.ui.Modifier modifier, Integer number, androidx.compose.ui.graphics.Color color, androidx.compose.runtime.Composer composer, int changed) {
        ThemeComposables.coloredBadge(modifier, number, color, composer);
    }
}
