package com.qtalk.recyclerviewfastscroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for the fast scroller of com.qtalk:recyclerviewfastscroller, which the registry does
 * not serve: a layout that sits beside a list in the screens' layouts.
 */
public class RecyclerViewFastScroller extends RelativeLayout {
    /**
     * These constructors build an empty RelativeLayout, with no thumb, popup or touch handling,
     * unlike the library's scroller.
     */
    public RecyclerViewFastScroller(Context context) {
        super(context);
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** What an adapter implements to give the text of the bubble shown beside the thumb. */
    public interface OnPopupTextUpdate {
        CharSequence onChange(int position);
    }
}
