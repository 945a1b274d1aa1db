/*
 * A constants holder: the content Uri is parsed once, when the class loads, and the private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

import android.net.Uri;

/**
 * The shared-theme provider of a companion theme app, which is not part of this program: the address
 * that the customization screen writes the shared theme to and the theme query reads it from. No
 * provider answers it on this host, so a read finds no theme and a write ends in the error toast
 * that its caller shows.
 */
public final class ThemeProvider {
    public static final Uri CONTENT_URI = Uri.parse("content://shared.theme.provider/themes");

    private ThemeProvider() {
    }
}
