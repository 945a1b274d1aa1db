/*
 * Forwards the end of a view animation to the fade-out listener of an AppCompatDelegate reached
 * through the owner. The delegate is read when the animation ends, not when the listener is made,
 * so the current value is used.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDelegateAccess;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * An animator listener for ResourceHelper. Kind 2 ends the fade-out of the action mode bar of the
 * delegate that the helper (the action mode callback copy) holds as secondary, through that
 * delegate's own listener.
 */
public final class FadeOutListener extends ViewPropertyAnimatorListenerAdapter {
    public final byte kind;
    public final Object owner;

    public FadeOutListener(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(View view) {
        // owner must be a ResourceHelper whose secondary is an AppCompatDelegate; anything else
        // throws ClassCastException.
        AppCompatDelegate delegate = (AppCompatDelegate) ((ResourceHelper) owner).secondary;
        AppCompatDelegateAccess.fadeOutListener(delegate).onAnimationEnd(view);
    }
}
