/*
 * Loads a drawable resource with no theme and tints it a single solid colour.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * A drawable of the app in a given colour.
 */
public final class DrawableTinter {
    private DrawableTinter() {
    }

    public static Drawable getColoredDrawable(Resources resources, int drawableId, int color) {
        // mutate gives this drawable its own state, so the filter does not tint other drawables
        // loaded from the same resource.
        Drawable drawable = resources.getDrawable(drawableId, null).mutate();
        // SRC_IN keeps the drawable's alpha, so its shape stays, and replaces every visible
        // pixel's colour with the given one.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }
}
