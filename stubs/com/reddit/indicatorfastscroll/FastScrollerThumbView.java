package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.content.res.ColorStateList;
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

    /** The letter index whose touches it follows, its text colour and its fill. */
    public FastScrollerView fastScroller;
    public int textColor;
    public ColorStateList thumbColor;

    /**
     * This only stores the index. The library's thumb follows the index's touches and shows the
     * letter under the finger.
     */
    public void setupWithFastScroller(FastScrollerView fastScroller) {
        this.fastScroller = fastScroller;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setThumbColor(ColorStateList thumbColor) {
        this.thumbColor = thumbColor;
        setBackgroundTintList(thumbColor);
    }
}
