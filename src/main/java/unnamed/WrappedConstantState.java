/*
 * Drawable constant state that switches every method on kind. Kind 0 forwards each query and each
 * newDrawable call to the constant state in source, wrapping every new drawable in a
 * WrapperDrawable; the other kinds answer from fixed values or from the base class.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.WrapperDrawable;

import com.bumptech.glide.load.resource.gif.LazyDrawable;

public final class WrappedConstantState extends Drawable.ConstantState {
    // 0 wraps another constant state, 1 holds a drawable, other kinds create a LazyDrawable
    public final byte kind;
    public final Object source;

    /**
     * This form is kind 1 and keeps the given drawable as source.
     */
    public WrappedConstantState(Drawable innerDrawable) {
        this.kind = 1;
        this.source = innerDrawable;
    }

    public WrappedConstantState(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Drawable newDrawable() {
        switch (this.kind) {
            case 0:
                WrapperDrawable wrapperDrawable = new WrapperDrawable(null);
                Drawable drawable = ((Drawable.ConstantState) source).newDrawable();
                wrapperDrawable.setDelegate(drawable);
                // The inner drawable's callback is the wrapper's callback, so its invalidation and
                // scheduling requests go through the wrapper.
                drawable.setCallback(wrapperDrawable.callback);
                return wrapperDrawable;
            case 1:
                // Kind 1 hands out the same Drawable instance on every call, not a copy, so all
                // users share its state.
                return (Drawable) this.source;
            default:
                return new LazyDrawable(this);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        switch (this.kind) {
            case 0:
                return ((Drawable.ConstantState) this.source).getChangingConfigurations();
            case 1:
                // Only kind 0 reports configuration changes, those of the wrapped state; every
                // other kind reports 0.
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public Drawable newDrawable(Resources res) {
        switch (this.kind) {
            case 0:
                WrapperDrawable wrapperDrawable = new WrapperDrawable(null);
                Drawable drawable = ((Drawable.ConstantState) source).newDrawable(res);
                wrapperDrawable.setDelegate(drawable);
                drawable.setCallback(wrapperDrawable.callback);
                return wrapperDrawable;
            // Only kind 2 builds a LazyDrawable here; kind 1 and kinds above 2 fall back to the
            // base class, which calls newDrawable() without resources, so they get the shared
            // drawable or a LazyDrawable from there.
            case 2:
                return new LazyDrawable(this);
            default:
                return super.newDrawable(res);
        }
    }

    @Override
    public boolean canApplyTheme() {
        switch (this.kind) {
            case 0:
                // Only a wrapped state can report theme support; other kinds take the base class
                // answer.
                return ((Drawable.ConstantState) this.source).canApplyTheme();
            default:
                return super.canApplyTheme();
        }
    }

    @Override
    public Drawable newDrawable(Resources res, Resources.Theme theme) {
        switch (this.kind) {
            case 0:
                WrapperDrawable wrapperDrawable = new WrapperDrawable(null);
                Drawable drawable = ((Drawable.ConstantState) source).newDrawable(res, theme);
                wrapperDrawable.setDelegate(drawable);
                drawable.setCallback(wrapperDrawable.callback);
                return wrapperDrawable;
            // Non-zero kinds fall to the base class, which passes the theme-aware request on to
            // newDrawable(res) above.
            default:
                return super.newDrawable(res, theme);
        }
    }
}
