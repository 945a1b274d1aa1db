/*
 * Shows one equal stripe per colour and marks the picked one by its vertical scale. updateColors
 * rebuilds the stripes and picks without notifying, while touches report only real changes. The
 * colours list and the child stripes stay in step, index for index.
 */
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * The commons line colour picker: a row of equal colour stripes, one per colour; touching a stripe
 * picks it and tells the listener. The picked stripe stands at full height, the others lower.
 */
public class LineColorPicker extends LinearLayout {
    private final ArrayList<Integer> colors = new ArrayList<>();
    private int selectedIndex = -1;
    private LineColorPickerListener listener;

    public LineColorPicker(Context context) {
        this(context, null);
    }

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Shows the colours and picks the one at index, without telling the listener.
     */
    public void updateColors(int index, ArrayList colors) {
        // Copied into the picker's own list; the elements must be Integers or the loop below
        // throws.
        this.colors.clear();
        this.colors.addAll(colors);
        removeAllViews();
        for (Integer color : this.colors) {
            View stripe = new View(getContext());
            stripe.setBackgroundColor(color);
            // Width 0 with weight 1 gives every stripe an equal share of the row.
            addView(stripe, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        selectedIndex = -1;
        select(index);
    }

    public void setListener(LineColorPickerListener listener) {
        this.listener = listener;
    }

    public int getCurrentColor() {
        return selectedIndex >= 0 && selectedIndex < colors.size() ? colors.get(selectedIndex) : 0;
    }

    private void select(int index) {
        // Not range-checked: an index outside the list lowers every stripe, and getCurrentColor
        // then returns 0.
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setScaleY(i == index ? 1f : 0.6f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (colors.isEmpty() || getWidth() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // Example: width 1000, 5 colours and x 430 give 430*5/1000 = 2, the third stripe; the
            // clamp holds a finger slid past either edge on the end stripes.
            int index = (int) (event.getX() * colors.size() / getWidth());
            index = Math.max(0, Math.min(colors.size() - 1, index));
            if (index != selectedIndex) {
                select(index);
                if (listener != null) {
                    listener.colorChanged(index, colors.get(index));
                }
            }
        }
        // True claims the gesture so MOVE and UP keep arriving.
        return true;
    }
}
