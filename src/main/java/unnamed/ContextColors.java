package unnamed;

import android.content.Context;

/**
 * The user's theme colours on a Context.
 */
public final class ContextColors {
    private ContextColors() {
    }

    public static int getAccentColor(Context context) {
        return ContextHelpers.getConfig(context).getAccentColor();
    }
}
