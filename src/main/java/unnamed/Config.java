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
}
