/*
 * Small colour helpers that work on ARGB ints, plus an id comparison and a pass-through to
 * Compose's semantics hidden check.
 */
package unnamed;

import android.graphics.Color;

/**
 * The commons colour helpers.
 */
public final class ColorUtils {
    public static final int DARK_GREY = 0xFF333333;

    private ColorUtils() {
    }

    /**
     * The text colour readable on the background: dark grey on a light colour, else white.
     */
    public static int getContrastColor(int background) {
        // Weighted brightness from 0 to 1, with alpha ignored. White gives 1.0 and returns
        // DARK_GREY; pure red gives 0.299 and returns white.
        double luminance = (0.299 * Color.red(background) + 0.587 * Color.green(background) + 0.114 * Color.blue(background)) / 255;
        return luminance > 0.5 ? DARK_GREY : Color.WHITE;
    }

    /**
     * Whether two ids are the same id.
     */
    public static boolean idsMatch(long first, long second) {
        return first == second;
    }

    /**
     * The background of a row drawn in the colour: the colour at half its opacity.
     */
    public static int toBackgroundColor(int color) {
        // Example: 0xFF123456 has alpha 255, halved to 127 (0x7F), giving 0x7F123456.
        return (color & 0x00FFFFFF) | ((Color.alpha(color) / 2) << 24);
    }

    /** The colour as #RRGGBB, alpha left out. */
    public static String toHex(int color) {
        // Example: 0xFF00AB12 gives #00AB12.
        return String.format("#%06X", color & 0xFFFFFF);
    }

    /** Whether Compose treats the semantics node as hidden (transparent or invisible to the user). */
    public static boolean isHidden(androidx.compose.ui.semantics.SemanticsNode node) {
        return androidx.compose.ui.semantics.SemanticsOwnerKt.isHidden(node);
    }
}
