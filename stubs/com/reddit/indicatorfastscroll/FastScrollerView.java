package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the letter index of com.reddit:indicator-fast-scroll, which the registry does
 * not serve: a layout that sits beside a list in the screens' layouts.
 */
public class FastScrollerView extends LinearLayout {
    /** The height the screen measured for one line per letter, set once after its first layout. */
    public int j;

    public FastScrollerView(Context context) {
        super(context);
    }

    public FastScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
