package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/**
 * Material3's colour-scheme tokens that the copied tooltip tokens read, as the real values.
 */
public final class ColorToken {
    public static final ColorSchemeKeyTokens InverseSurface = ColorSchemeKeyTokens.InverseSurface;
    public static final ColorSchemeKeyTokens InverseOnSurface = ColorSchemeKeyTokens.InverseOnSurface;

    private ColorToken() {
    }
}
