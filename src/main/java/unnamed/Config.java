package unnamed;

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

    /** The threads (their ids as text) whose notifications have their own settings. */
    public final Set<String> getThreadIdSet() {
        return new HashSet<>(prefs.getStringSet("custom_notification_threads", new HashSet<>()));
    }

    public final void setThreadIdSet(Set<String> threadIds) {
        prefs.edit().putStringSet("custom_notification_threads", threadIds).apply();
    }
}
