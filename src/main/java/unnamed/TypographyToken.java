package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

/**
 * Material3's type-scale token that the copied tooltip tokens read, as the real value.
 */
public final class TypographyToken {
    public static final TypographyKeyTokens BodySmall = TypographyKeyTokens.BodySmall;

    private TypographyToken() {
    }
}
