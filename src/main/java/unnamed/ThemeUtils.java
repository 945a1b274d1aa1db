/*
 * Reads the theme settings and applies them. The colour getters build a new BaseConfig from the
 * context on each call, so they always see the current settings. refreshTheme derives a night mode
 * from the same settings and applies it on the main thread.
 */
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
        // Masks uiMode down to its night bits, so both UI_MODE_NIGHT_NO and
        // UI_MODE_NIGHT_UNDEFINED give false.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static int getTextColor(Context context) {
        return new BaseConfig(context).getTextColor();
    }

    /**
     * The pickers take the Material look when the app follows the system theme.
     */
    public static boolean isMaterialPickerTheme(Context context) {
        // Gives false when the key was never stored, so the app's own colours apply until the
        // setting is turned on.
        return new BaseConfig(context).prefs.getBoolean("is_using_system_theme", false);
    }

    /**
     * The colour of the surfaces drawn on the background, such as attachment rows: the background
     * with a sixth of the text colour mixed in, so it stands apart in light and dark themes.
     */
    public static int getSurfaceColor(Context context) {
        BaseConfig config = new BaseConfig(context);
        // blendARGB with ratio 1/6 takes five sixths of the background and one sixth of the text
        // colour in each channel: a white background (255) with black text (0) gives about 212.
        return androidx.core.graphics.ColorUtils.blendARGB(config.getBackgroundColor(), config.getTextColor(), 1f / 6);
    }

    /** Whether the custom font file is among the app's fonts. */
    public static boolean fontFileExists(Context context, String fileName) {
        // An empty name is rejected before the file check, so the check only ever tests a file
        // inside the fonts folder.
        return !fileName.isEmpty() && new java.io.File(new java.io.File(context.getFilesDir(), "fonts"), fileName).exists();
    }

    /** The state flows' stand-in for null, as their compare-and-set takes it. */
    public static final Object fallback = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;

    public static int getPrimaryColor(Context context) {
        return new BaseConfig(context).getPrimaryColor();
    }

    /**
     * A new font size takes effect on the screen that applied it: an activity is built again, so
     * its views read the size anew.
     */
    public static void applyFontSize(Context context) {
        // An application context or any other context that is not an activity is left unchanged,
        // because only an activity can be recreated.
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).recreate();
        }
    }

    /**
     * The app's day-night theme follows the theme settings: the system's night mode with the system
     * theme, else night when the stored background colour is dark.
     */
    public static void refreshTheme(Context context) {
        final int mode;
        // The system-theme setting takes precedence; only when it is off does the stored
        // background colour decide the mode.
        if (isMaterialPickerTheme(context)) {
            mode = androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        } else if (androidx.core.graphics.ColorUtils.calculateLuminance(new BaseConfig(context).getBackgroundColor()) < 0.5) {
            mode = androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES;
        } else {
            mode = androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO;
        }
        // the screens take the new mode on the main thread, also when the shared theme is read
        // off it
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(mode);
        } else {
            // From any other thread the same mode is posted to the main looper; mode is final, so
            // the lambda can capture it.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(mode));
        }
    }

    /**
     * Sends the intent to this app's receivers of the action by name (android-smsmms's
     * BroadcastUtils.sendExplicitBroadcast), as the MMS receivers pass on their results.
     */
    public static void sendBroadcast(Context context, android.content.Intent intent, String action) {
        com.klinker.android.send_message.BroadcastUtils.sendExplicitBroadcast(context, intent, action);
    }
}
