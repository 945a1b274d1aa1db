/*
 * Keeps the fraction a subclass draws with and asks for a redraw only when that fraction changes.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A drawable drawn grown to a fraction (0 to 1) of its full size.
 */
public abstract class GrowingDrawable extends Drawable {
    public float fraction;

    public void setFraction(float fraction) {
        // Setting the same value again requests no redraw.
        if (this.fraction != fraction) {
            this.fraction = fraction;
            invalidateSelf();
        }
    }
}
