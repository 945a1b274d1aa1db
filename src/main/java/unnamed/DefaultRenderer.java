/*
 * Gives bar colours from the app's configuration: the plain background colour, and a scrolled
 * variant mixed slightly towards that background's contrast colour.
 */
package unnamed;

import android.content.Context;

import androidx.core.graphics.ColorUtils;

/**
 * The colours of the screens' bars: the background colour, and the colour a bar takes while the
 * content scrolls under it, a little towards the text colour.
 */
public final class DefaultRenderer {
    private DefaultRenderer() {
    }

    /**
     * Makes a new BaseConfig on each call, so the current setting is read every time.
     */
    public static int getBackgroundColor(Context context) {
        return new BaseConfig(context).getBackgroundColor();
    }

    public static int getScrolledBarColor(Context context) {
        int background = getBackgroundColor(context);
        // blendARGB moves each channel 8% of the way, so a channel of 200 blended towards 0
        // becomes 200 - 200 * 0.08 = 184.
        return ColorUtils.blendARGB(background, unnamed.ColorUtils.getContrastColor(background), 0.08f);
    }
}
