/*
 * Animator update callback whose behaviour is chosen by kind. Kind 0 drives the fraction of
 * growing drawables, and any other kind advances an AnimationState and redraws a LineDrawable.
 * target and value are cast to different types per kind, so the constructor's arguments must match
 * the kind passed with them.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import java.util.Iterator;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final Object target;
  public final Object value;
  public final byte kind;

  public ProgressUpdateListener(Object target, Object value, byte kind) {
    this.kind = kind;
    this.target = target;
    this.value = value;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    switch (this.kind) {
      // The animated value must be a Float. It is applied to the value drawable and also to the
      // target's inner drawable when that is a GrowingDrawable too.
      case 0: {
        AnimatedDrawable animatedDrawable = (AnimatedDrawable)this.target;
        GrowingDrawable loadingDrawable = (GrowingDrawable)this.value;
        float animatedValue = (Float)animator.getAnimatedValue();
        loadingDrawable.setFraction(animatedValue);

        Drawable foregroundDrawable = animatedDrawable.innerDrawable;
        if (foregroundDrawable instanceof GrowingDrawable) {
          ((GrowingDrawable)foregroundDrawable).setFraction(animatedValue);
        }

        Iterator callbacks = animatedDrawable.progressListeners.iterator();
        while (callbacks.hasNext()) {
          throw HashUtils.errorFromNext(callbacks);
        }

        Iterator endCallbacks = animatedDrawable.endListeners.iterator();
        while (endCallbacks.hasNext()) {
          throw HashUtils.errorFromNext(endCallbacks);
        }
        return;
      }
      default: {
        LineDrawable lineDrawable = (LineDrawable)this.target;
        AnimationState animationState = (AnimationState)this.value;
        // The drawable is invalidated only when update(true) returns true, activeCount is non-zero
        // and the drawable is visible.
        if (animationState.update(true)) {
          if (animationState.activeCount != 0) {
            if (lineDrawable.isVisible()) {
              lineDrawable.invalidateSelf();
            }
          }
        }
      }
    }
  }
}
