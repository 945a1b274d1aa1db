/*
 * Keeps the context, its ActivityManager and a Shortcuts object built from display metrics. It
 * also holds a scale factor that starts at 1 and becomes 0 on devices reported as low-RAM.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.util.DisplayMetrics;

public final class PerformanceConfig {
    public float scaleFactor = 1.0f;
    public final Context context;
    public final ActivityManager activityManager;

    public final Shortcuts displayConfig;

    public PerformanceConfig(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.displayConfig = new Shortcuts(metrics, (byte) 23);

        if (activityManager.isLowRamDevice()) {
            scaleFactor = 0.0f;
        }
    }
}
