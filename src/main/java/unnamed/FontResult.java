/*
 * An immutable pair of a typeface and a result code, both fixed in the constructor.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * The outcome of a downloadable font request: the typeface, and the result code, 0 when the font
 * was found.
 */
public final class FontResult {
    public final Typeface typeface;
    public final int result;

    public FontResult(Typeface typeface, int result) {
        this.typeface = typeface;
        this.result = result;
    }
}
