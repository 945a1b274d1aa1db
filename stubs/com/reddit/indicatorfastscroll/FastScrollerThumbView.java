package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the thumb of the letter index of com.reddit:indicator-fast-scroll, which the registry does
 * not serve: a layout that sits beside a list in the screens' layouts.
 */
public class FastScrollerThumbView extends LinearLayout {
    public FastScrollerThumbView(Context context) {
        super(context);
    }

    public FastScrollerThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
