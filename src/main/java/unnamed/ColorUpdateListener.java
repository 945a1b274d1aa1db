/*
 * Feeds each animated colour into the activity, storing it and repainting the app bar with it.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Kind 3: each step of the bar colour animation colours the activity's app bar.
 */
public final class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ColoredToolbarActivity activity;
    public final byte kind;

    public ColorUpdateListener(ColoredToolbarActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int color = (Integer) animation.getAnimatedValue();
        // Stored before the null check, so currentColor follows the animation even while there is
        // no app bar.
        activity.currentColor = color;
        if (activity.appBarLayout != null) {
            activity.applyColors(activity.appBarLayout, color);
        }
    }
}
