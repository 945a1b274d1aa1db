package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the letter index of com.reddit:indicator-fast-scroll, which the registry does
 * not serve: a layout that sits beside a list in the screens' layouts.
 */
public class FastScrollerView extends LinearLayout {
    /** The height the screen measured for one line per letter, set once after its first layout. */
    public int lettersHeight;
    /** The list whose items it indexes. */
    public RecyclerView recyclerView;
    /** Whether an update of the indicators is waiting to run. */
    public boolean updatePending;

    public FastScrollerView(Context context) {
        super(context);
    }

    public FastScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The indicator of the list's item at a position. */
    private Function1<? super Integer, ? extends FastScrollItemIndicator> getItemIndicator;

    /** Indexes the list's items by the indicators that getItemIndicator gives them. */
    public void setupWithRecyclerView(RecyclerView recyclerView, Function1<? super Integer, ? extends FastScrollItemIndicator> getItemIndicator) {
        this.recyclerView = recyclerView;
        this.getItemIndicator = getItemIndicator;
        // Indicators are built only here and on explicit calls. The library also listens to the
        // adapter and rebuilds them when its data changes.
        updateItemIndicators();
    }

    /**
     * Updates the indicators from the list: one letter for each distinct indicator, in list order,
     * holding the position of its first item; the index shows only while the list has items.
     */
    public void updateItemIndicators() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int count = adapter != null ? adapter.getItemCount() : 0;
        removeAllViews();
        HashSet<String> shown = new HashSet<>();
        for (int position = 0; position < count; position++) {
            String text = ((FastScrollItemIndicator.Text) getItemIndicator.invoke(position)).text;
            if (shown.add(text)) {
                TextView letter = new TextView(getContext());
                letter.setText(text);
                // Every letter gets the plain colour. pressedTextColor is never applied here,
                // while the library colours the letter under the finger.
                letter.setTextColor(textColor);
                letter.setTag(position);
                // the letters share the height the screen gives the index
                addView(letter, new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1f));
            }
        }
        setVisibility(count > 0 ? VISIBLE : GONE);
    }

    /** A touch on a letter scrolls the list to put that letter's first item at its top. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        for (int i = 0; i < getChildCount(); i++) {
            View letter = getChildAt(i);
            if (event.getY() >= letter.getTop() && event.getY() < letter.getBottom()) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset((Integer) letter.getTag(), 0);
            }
        }
        // A touch only scrolls the list; the library also tells its selection callbacks which
        // indicator was chosen.
        return true;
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
