/*
 * Per-frame update callback for an image transition. Each tick reads the animator's fraction and
 * moves the transition's floating action button from captured start values toward end values for
 * alpha, scale and translation. The translation is stored on the ImageTransition, written into the
 * shared Matrix by applyTranslation, and then set on the button as its image matrix.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.ImageTransition;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageTransition val$searchView;
    public final float val$startAlpha;
    public final float val$endAlpha;
    public final float val$startScaleX;
    public final float val$endScaleX;
    public final float val$startScaleY;
    public final float val$startTranslation;
    public final float val$endTranslation;
    public final Matrix val$matrix;

    public AnimationUpdateListener(ImageTransition searchView, float startAlpha, float endAlpha, float startScaleX, float endScaleX, float startScaleY, float startTranslation, float endTranslation, Matrix matrix) {
        this.val$searchView = searchView;
        this.val$startAlpha = startAlpha;
        this.val$endAlpha = endAlpha;
        this.val$startScaleX = startScaleX;
        this.val$endScaleX = endScaleX;
        this.val$startScaleY = startScaleY;
        this.val$startTranslation = startTranslation;
        this.val$endTranslation = endTranslation;
        this.val$matrix = matrix;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does; any other type
        // fails this cast.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        FloatingActionButton imageView = this.val$searchView.imageView;
        // This lerp overload maps only fractions 0 to 0.2 onto the alpha range and clamps outside
        // it, so alpha finishes in the first fifth; at fraction 0.1 alpha is halfway between start
        // and end.
        imageView.setAlpha(AnimationUtils.lerp(this.val$startAlpha, this.val$endAlpha, 0.0f, 0.2f, floatValue));
        imageView.setScaleX(AnimationUtils.lerp(this.val$startScaleX, this.val$endScaleX, floatValue));
        imageView.setScaleY(AnimationUtils.lerp(this.val$startScaleY, this.val$endScaleX, floatValue));
        this.val$searchView.currentTranslation = AnimationUtils.lerp(this.val$startTranslation, this.val$endTranslation, floatValue);
        // applyTranslation must fill the matrix before the next line hands it to the image view;
        // the same Matrix instance is reused on every frame.
        this.val$searchView.applyTranslation(AnimationUtils.lerp(this.val$startTranslation, this.val$endTranslation, floatValue), this.val$matrix);
        imageView.setImageMatrix(this.val$matrix);
    }
}
