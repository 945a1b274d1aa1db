package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A drawable of animated lines, redrawn while its animation state has lines running.
 */
public abstract class LineDrawable extends Drawable {
}
