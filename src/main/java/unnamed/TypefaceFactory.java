/*
 * Defines the single operation that turns fetched FontInfo entries into a Typeface.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Makes a typeface from fetched fonts (androidx.core's TypefaceCompat implementation). The library runs that code itself; the app creates none.
 */
public abstract class TypefaceFactory {
    /**
     * The style is one of Typeface's style constants, such as Typeface.BOLD.
     */
    public abstract Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style);
}
