/*
 * Gives the end listener the two things it needs as abstract calls: the progress drawable and the
 * finish hook.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A Material progress indicator as its animation's end listener reads it. The library runs that code itself; the app creates none.
 */
public abstract class ProgressIndicatorView {
    public abstract Drawable getProgressDrawable();

    public abstract void onAnimationFinished();
}
