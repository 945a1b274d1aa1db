/*
 * A static-only holder: a typeface cache keyed by font type and file name, plus two shared Compose
 * defaults.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * The typeface last built for the custom font, with the font type and file it was built from;
 * cleared when the font settings change.
 */
public class EmptyKey {
    public static Typeface cachedTypeface;
    /**
     * Stays -1 until a typeface is cached; together with cachedFontFileName it tells whether
     * cachedTypeface still fits the current font settings.
     */
    public static int cachedFontType = -1;
    public static String cachedFontFileName = "";

    /** The strategy by which handwriting gestures take the characters a rectangle covers. */
    public static final androidx.compose.ui.text.TextInclusionStrategy defaultResolver =
            androidx.compose.ui.text.TextInclusionStrategy.Companion.getContainsCenter();

    /** Compose's Alignment.TopStart, a Box's default content alignment. */
    public static final androidx.compose.ui.Alignment defaultAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
}
