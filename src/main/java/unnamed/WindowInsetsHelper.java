/*
 * Static wrappers around platform calls: reading the SDK extension version for R, creating
 * window-insets animation bounds and animations, a no-op, and reading a shortcut's cached flag.
 */
package unnamed;

import android.content.pm.ShortcutInfo;
import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {
    public static int getExtensionVersion() {
        // The extension level for the platform release R.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    /**
     * typeMask selects which inset types the animation covers, and durationMillis is passed
     * through unchanged as its duration in milliseconds.
     */
    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noOp() {
    }

    public static void ensureCached(ShortcutInfo shortcutInfo) {
        // The returned flag is discarded, so only the call itself has any effect.
        shortcutInfo.isCached();
    }
}
