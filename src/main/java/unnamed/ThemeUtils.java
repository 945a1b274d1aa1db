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

    /**
     * The colour of the surfaces drawn on the background, such as attachment rows: the background
     * with a sixth of the text colour mixed in, so it stands apart in light and dark themes.
     */
    public static int getSurfaceColor(Context context) {
        BaseConfig config = new BaseConfig(context);
        return androidx.core.graphics.ColorUtils.blendARGB(config.getBackgroundColor(), config.getTextColor(), 1f / 6);
    }

    public static int getPrimaryColor(Context context) {
        return new BaseConfig(context).getPrimaryColor();
    }
}
