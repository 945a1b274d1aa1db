/*
 * Lets dynamic animations drive one View property chosen by a selector byte: 0 alpha, 1
 * translationY, 2 scaleX, 3 scaleY, 4 rotation, 5 rotationX, and any other value rotationY.
 * setValue and getValue use the same mapping, so an animation reads the same property it writes.
 */
package unnamed;

import android.view.View;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

public final class ViewPropertyAdapter extends FloatPropertyCompat {
    public final byte property;

    public ViewPropertyAdapter(final byte property) {
        // No property name is given to FloatPropertyCompat; the selector alone identifies the
        // property.
        super(null);
        this.property = property;
    }

    @Override
    public final void setValue(final Object view, final float value) {
        // The target is cast to View, so any other object fails with ClassCastException; a
        // selector such as 6 or -1 falls through to rotationY.
        switch (this.property) {
            case 5: {
                ((View)view).setRotationX(value);
                break;
            }
            case 4: {
                ((View)view).setRotation(value);
                break;
            }
            case 3: {
                ((View)view).setScaleY(value);
                break;
            }
            case 2: {
                ((View)view).setScaleX(value);
                break;
            }
            case 1: {
                ((View)view).setTranslationY(value);
                break;
            }
            case 0: {
                ((View)view).setAlpha(value);
                break;
            }
            default: {
                ((View)view).setRotationY(value);
                break;
            }
        }
    }

    @Override
    public final float getValue(final Object view) {
        final int property = this.property;
        // The starting 1.0f is always overwritten, since every branch, default included, assigns
        // value.
        float value = 1.0f;
        switch (property) {
            case 5: {
                value = ((View)view).getRotationX();
                break;
            }
            case 4: {
                value = ((View)view).getRotation();
                break;
            }
            case 3: {
                value = ((View)view).getScaleY();
                break;
            }
            case 2: {
                value = ((View)view).getScaleX();
                break;
            }
            case 1: {
                value = ((View)view).getTranslationY();
                break;
            }
            case 0: {
                value = ((View)view).getAlpha();
                break;
            }
            default: {
                value = ((View)view).getRotationY();
                break;
            }
        }
        return value;
    }
}
