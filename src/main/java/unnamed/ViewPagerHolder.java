/*
 * Adds nothing to ViewPager beyond its two constructors: one for creating the pager in code, and
 * the one with attributes that layout inflation calls.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The security dialog's pager of protection tabs (pattern, pin, fingerprint): androidx's ViewPager.
 */
public class ViewPagerHolder extends ViewPager {
    public ViewPagerHolder(Context context) {
        super(context);
    }

    public ViewPagerHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
