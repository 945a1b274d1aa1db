/*
 * Builds an AnimatedVectorDrawableCompat without a context, lets a caller plug in the drawable it
 * delegates to, and exposes its callback.
 */
package androidx.vectordrawable.graphics.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Bridge for WrappedConstantState kind 0 (the animated vector drawable's delegate state): the real
 * AnimatedVectorDrawableCompat, made through its package-private constructor, with its delegate
 * drawable set and its own callback handed out.
 */
public class WrapperDrawable extends AnimatedVectorDrawableCompat {
    /**
     * Field initialisers run after super() returns, so this captures whatever the base constructor
     * put in mCallback.
     */
    public final Drawable.Callback callback = mCallback;

    public WrapperDrawable(Context context) {
        super();
    }

    public void setDelegate(Drawable drawable) {
        mDelegateDrawable = drawable;
    }
}
