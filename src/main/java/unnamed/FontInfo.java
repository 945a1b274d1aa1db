/*
 * Both fields are mutable and start as 0 and null.
 */
package unnamed;

import android.net.Uri;

/**
 * A fetched font: the provider's result code (0 is OK) and the font's uri (emoji2).
 */
public class FontInfo {
    public int resultCode;
    public Uri uri;
}
