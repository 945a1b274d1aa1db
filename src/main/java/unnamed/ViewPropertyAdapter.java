package unnamed;

import android.view.View;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

/**
 * property selects the View field: 0 alpha, 1 translationY, 2 scaleX, 3 scaleY, 4 rotation, 5
 * rotationX. Any other value selects rotationY.
 */
public final class ViewPropertyAdapter extends FloatPropertyCompat {
    public final byte property;

    public ViewPropertyAdapter(final byte property) {
        super(null);
        this.property = property;
    }

    @Override
    public final void setValue(final Object o, final float n) {
        // setValue and getValue must keep the same mapping, so a value written can be read back.
        switch (this.property) {
            case 5: {
                ((View)o).setRotationX(n);
                break;
            }
            case 4: {
                ((View)o).setRotation(n);
                break;
            }
            case 3: {
                ((View)o).setScaleY(n);
                break;
            }
            case 2: {
                ((View)o).setScaleX(n);
                break;
            }
            case 1: {
                ((View)o).setTranslationY(n);
                break;
            }
            case 0: {
                ((View)o).setAlpha(n);
                break;
            }
            default: {
                ((View)o).setRotationY(n);
                break;
            }
        }
    }

    @Override
    public final float getValue(final Object o) {
        final int property = this.property;
        // This 1.0f is always overwritten, since the default branch covers every unlisted value.
        float n = 1.0f;
        switch (property) {
            case 5: {
                n = ((View)o).getRotationX();
                break;
            }
            case 4: {
                n = ((View)o).getRotation();
                break;
            }
            case 3: {
                n = ((View)o).getScaleY();
                break;
            }
            case 2: {
                n = ((View)o).getScaleX();
                break;
            }
            case 1: {
                n = ((View)o).getTranslationY();
                break;
            }
            case 0: {
                n = ((View)o).getAlpha();
                break;
            }
            default: {
                n = ((View)o).getRotationY();
                break;
            }
        }
        return n;
    }
}
