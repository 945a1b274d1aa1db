/*
 * Wraps a RoundRect as a ShapeOutline and builds a Path up front for shapes that need one.
 * Equality and hashing use only the RoundRect, which is enough because the Path is derived from it
 * in the constructor.
 */
package unnamed;

import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;

public final class FontCacheKey extends ShapeOutline {

    public final RoundRect key;
    public final Path typefaceCache;

    public FontCacheKey(RoundRect key) {
        this.key = key;
        Path typefaceLoader = null;
        // A path is built only when isSimple rejects the box. Otherwise typefaceCache
        // stays null.
        if (!RoundRectKt.isSimple(key)) {
            typefaceLoader = AndroidPath_androidKt.Path();
            typefaceLoader.addRoundRect(key, Path.Direction.CounterClockwise);
        }
        this.typefaceCache = typefaceLoader;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FontCacheKey)) return false;
        FontCacheKey otherKey = (FontCacheKey) other;
        return this.key.equals(otherKey.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final ImmutableRect createFontRequest() {
        RoundRect box = this.key;
        // Returns only the outer bounds and drops the corner radii, so two keys that differ only
        // in radii produce equal rectangles.
        return new ImmutableRect(box.getLeft(), box.getTop(), box.getRight(), box.getBottom());
    }
}
