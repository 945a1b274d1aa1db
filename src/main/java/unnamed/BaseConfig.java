/*
 * Reads the commons settings from the private "Prefs" file. Each colour getter falls back to a
 * colour resource when its key is absent. The fallback is computed on every call and never stored,
 * so an unset colour follows the resource until a value is written.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import org.fossify.messages.R;

/**
 * The settings shared by the commons screens, kept in the app's SharedPreferences.
 */
public class BaseConfig {
    public final Context context;
    public final SharedPreferences prefs;

    public BaseConfig(Context context) {
        this.context = context;
        // MODE_PRIVATE keeps the file readable only by this app.
        this.prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    public final int getBackgroundColor() {
        return prefs.getInt("background_color", ContextCompat.getColor(context, R.color.default_background_color));
    }

    public final int getTextColor() {
        return prefs.getInt("text_color", ContextCompat.getColor(context, R.color.default_text_color));
    }

    public final String getDateFormat() {
        // The default pattern writes a two-digit day and month and a four-digit year, separated by
        // dots.
        return prefs.getString("date_format", "dd.MM.yyyy");
    }

    public final String getSdCardPath() {
        return prefs.getString("sd_card_path_2", "");
    }

    /** The storage access granted to the SD card, as its tree uri ("" when none). */
    public final void setSavedPath(String treeUri) {
        // apply() updates the in-memory preferences at once, so a following read sees the new
        // value, and writes to disk in the background. The key written here is tree_uri_2.
        prefs.edit().putString("tree_uri_2", treeUri).apply();
    }

    public final int getAccentColor() {
        return prefs.getInt("accent_color", ContextCompat.getColor(context, R.color.default_accent_color));
    }

    public final int getPrimaryColor() {
        // The key is primary_color_2, not primary_color.
        return prefs.getInt("primary_color_2", ContextCompat.getColor(context, R.color.default_primary_color));
    }

    /** The launcher icon's colour, as the customization screen and the shared theme hold it. */
    public final int getAppIconColor() {
        // Falls back to R.color.color_primary, unlike getPrimaryColor's default_primary_color, so
        // the two can differ until either is stored.
        return prefs.getInt("app_icon_color", ContextCompat.getColor(context, R.color.color_primary));
    }
}
