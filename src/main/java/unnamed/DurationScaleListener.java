package unnamed;

import android.animation.ValueAnimator;

/**
 * Told when the system's animator duration scale changes: the platform's listener.
 */
public interface DurationScaleListener extends ValueAnimator.DurationScaleChangeListener {
}
