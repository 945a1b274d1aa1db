package unnamed;

import android.content.SharedPreferences;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * The messaging app's own settings on top of the commons ones.
 */
public class Config extends BaseConfig {
    public Config(Context context) {
        super(context);
    }

    public final boolean useRecycleBin() {
        return prefs.getBoolean("use_recycle_bin", false);
    }

    public final Set<String> getBlockedKeywords() {
        return prefs.getStringSet("blocked_keywords", new HashSet<>());
    }

    /** The largest MMS attachment in bytes; images above it are made smaller. -1: no limit. */
    public final long getMmsFileSizeLimit() {
        return prefs.getLong("mms_file_size_limit", -1L);
    }

    /** prefs under the name the lock screens use. */
    public final SharedPreferences preferences = prefs;

    public final void setSharedThemeEnabled(boolean enabled) {
        prefs.edit().putBoolean("is_using_shared_theme", enabled).apply();
    }

    public final void setCustomFontFileName(String fileName) {
        prefs.edit().putString("custom_font_file_name", fileName).apply();
    }

    /** The text size setting, medium (1) unless set. */
    public final int getFontSize() {
        return prefs.getInt("font_size", 1);
    }

    public final void setFontSize(int size) {
        prefs.edit().putInt("font_size", size).apply();
    }

    /** The thread ids, as strings, of the conversations pinned to the top of the lists. */
    public final Set<String> getPinnedConversations() {
        return prefs.getStringSet("pinned_conversations", new HashSet<>());
    }

    /** The threads (their ids as text) whose notifications have their own settings. */
    public final Set<String> getThreadIdSet() {
        return new HashSet<>(prefs.getStringSet("custom_notification_threads", new HashSet<>()));
    }

    public final void setThreadIdSet(Set<String> threadIds) {
        prefs.edit().putStringSet("custom_notification_threads", threadIds).apply();
    }
}
