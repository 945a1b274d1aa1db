/*
 * obtain reads the attributes and getDrawable reads each drawable. recycle must then be called
 * once, and the array cannot be used after that.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;

/**
 * Styled attributes whose drawables are read the AppCompat way, on AppCompat's TintTypedArray.
 */
public final class StyledAttributes {
    public final TintTypedArray array;

    public StyledAttributes(TintTypedArray array) {
        this.array = array;
    }

    /**
     * The arguments are taken in this order but passed on as context, attrs, attributes,
     * defStyleAttr, defStyleRes.
     */
    public static StyledAttributes obtain(int defStyleAttr, int defStyleRes, Context context, AttributeSet attrs, int[] attributes) {
        return new StyledAttributes(TintTypedArray.obtainStyledAttributes(context, attrs, attributes, defStyleAttr, defStyleRes));
    }

    public Drawable getDrawable(int index) {
        return array.getDrawableIfKnown(index);
    }

    public void recycle() {
        array.recycle();
    }
}
