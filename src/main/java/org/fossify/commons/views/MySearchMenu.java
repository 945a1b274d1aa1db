package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The commons app bar with a search field.
 */
public class MySearchMenu extends MyAppBarLayout {
    public MySearchMenu(Context context) {
        super(context);
    }

    public MySearchMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
