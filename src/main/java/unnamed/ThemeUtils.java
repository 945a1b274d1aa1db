package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The commons theme helpers.
 */
public class ThemeUtils {
    protected ThemeUtils() {
    }

    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static int getTextColor(Context context) {
        return new BaseConfig(context).getTextColor();
    }

    /**
     * The pickers take the Material look when the app follows the system theme.
     */
    public static boolean isMaterialPickerTheme(Context context) {
        return new BaseConfig(context).prefs.getBoolean("is_using_system_theme", false);
    }

    /** Closes closeable after a failure, keeping the close's own failure as suppressed (Kotlin's closeFinally). */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
