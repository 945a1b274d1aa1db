/*
 * An AppBarLayout that adds a lookup of its toolbar child.
 */
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The commons app bar: an AppBarLayout holding the screen's toolbar.
 */
public class MyAppBarLayout extends AppBarLayout {
    public MyAppBarLayout(Context context) {
        super(context);
    }

    public MyAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The toolbar this bar holds, or null.
     */
    public Toolbar getToolbar() {
        // Only direct children are searched and the first Toolbar wins; a MaterialToolbar counts,
        // being a Toolbar subclass.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof Toolbar) {
                return (Toolbar) getChildAt(i);
            }
        }
        return null;
    }
}
