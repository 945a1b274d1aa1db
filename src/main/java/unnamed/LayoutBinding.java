/*
 * A view binding that holds a root ConstraintLayout and a ViewPager2; getRoot returns the layout.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class LayoutBinding implements ViewBindingRoot {
    public final ConstraintLayout rootLayout;
    public final ViewPager2 pager;

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public LayoutBinding(ConstraintLayout rootLayout, ViewPager2 pager) {
        this.rootLayout = rootLayout;
        this.pager = pager;
    }
}
