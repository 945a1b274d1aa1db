package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the letter index of com.reddit:indicator-fast-scroll, which the registry does
 * not serve: a layout that sits beside a list in the screens' layouts.
 */
public class FastScrollerView extends LinearLayout {
    /** The height the screen measured for one line per letter, set once after its first layout. */
    public int j;
    /** The list whose items it indexes. */
    public RecyclerView n;
    /** Whether an update of the indicators is waiting to run. */
    public boolean u;

    public FastScrollerView(Context context) {
        super(context);
    }

    public FastScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Updates the indicators from the list: the index shows only while the list has items. */
    public void f() {
        RecyclerView.Adapter adapter = n.getAdapter();
        setVisibility(adapter != null && adapter.getItemCount() > 0 ? VISIBLE : GONE);
    }

    /** The colours of the letters, and of the letter under the finger. */
    public ColorStateList textColor;
    public int pressedTextColor;

    public void setTextColor(ColorStateList textColor) {
        this.textColor = textColor;
    }

    public void setPressedTextColor(int pressedTextColor) {
        this.pressedTextColor = pressedTextColor;
    }
}
