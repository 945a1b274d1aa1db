package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's equality of two possibly null values, as the generated equals methods use it.
 */
public final class IntCompare {
    private IntCompare() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * A lateinit property read before it was set.
     */
    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Kotlin's compare of two longs.
     */
    public static int compareLongs(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * A time as the lists show it: the time of day when it is today, else the date in the
     * configured format (without the year within the current one, unless showYearEvenIfCurrent),
     * followed by the time unless hideTimeAtOtherDays.
     */
    public static String formatDate(long millis, Context context, boolean hideTimeAtOtherDays, boolean showYearEvenIfCurrent) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        String time = DateFormat.format(AndroidUtils.getTimeFormat(context), calendar).toString();
        if (DateUtils.isToday(millis)) {
            return time;
        }
        String dateFormat = new BaseConfig(context).getDateFormat();
        if (!showYearEvenIfCurrent && calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            dateFormat = dateFormat.replaceAll("[.\\-/ ]?y+[.\\-/ ]?", "");
        }
        String date = DateFormat.format(dateFormat, calendar).toString();
        return hideTimeAtOtherDays ? date : date + ", " + time;
    }

    /**
     * Kotlin's compare of two ints.
     */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** fail under the name most callers use: a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        fail(propertyName);
    }

    /** The relative luminance of a packed Compose colour, from 0 (black) to 1 (white). */
    public static float luminance(long color) {
        return TimeValue.luminance(color);
    }

    /** The packed colour a fraction of the way from base to target (Compose's colour lerp). */
    public static long blend(float fraction, long target, long base) {
        return TimeValue.lerp(base, target, fraction);
    }
}
