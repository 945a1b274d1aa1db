package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

/**
 * Material3's shape token that the copied tooltip tokens read, as the real value.
 */
public final class ShapeToken {
    public static final ShapeKeyTokens CornerFull = ShapeKeyTokens.CornerFull;

    private ShapeToken() {
    }
}
