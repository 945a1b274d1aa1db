/*
 * Adds drag-to-select to a RecyclerView. setDragSelectActive starts a session at one position,
 * dispatchTouchEvent maps each later move to the adapter position under the finger, and an up or
 * cancel ends it. The session lives in the fields these two methods share.
 */
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The commons list view: a RecyclerView whose items can be selected by dragging across them once
 * a long press has started the selection.
 */
public class MyRecyclerView extends RecyclerView {
    /** Told which items a drag selects. */
    public interface MyDragListener {
        void selectItem(int position);

        /**
         * The drag went from initialSelection to lastDraggedIndex; minReached and maxReached are
         * the furthest positions it has touched, whose items outside the range get deselected.
         */
        void selectRange(int initialSelection, int lastDraggedIndex, int minReached, int maxReached);
    }

    private MyDragListener dragListener;
    /**
     * The four position fields mean something only while this is true; each new session resets
     * them all.
     */
    private boolean dragSelectActive;
    private int initialSelection = -1;
    private int lastDraggedIndex = -1;
    private int minReached;
    private int maxReached;

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setupDragListener(MyDragListener listener) {
        dragListener = listener;
    }

    /** Starts a drag selection at the long-pressed item. */
    public final void setDragSelectActive(int position) {
        // A second start during a session, or any start before a listener is set, is ignored.
        if (dragSelectActive || dragListener == null) {
            return;
        }
        dragSelectActive = true;
        initialSelection = position;
        lastDraggedIndex = position;
        minReached = position;
        maxReached = position;
        dragListener.selectItem(position);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!dragSelectActive) {
            return super.dispatchTouchEvent(event);
        }
        // During a session, moves, ups and cancels are consumed here and never reach the
        // RecyclerView, so the list doesn't scroll under the drag.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                View child = findChildViewUnder(event.getX(), event.getY());
                int position = child != null ? getChildAdapterPosition(child) : NO_POSITION;
                // Gaps between items and repeats of the same item send nothing. Example: starting
                // at 5 and dragging to 8 gives (5, 8, 5, 8); going back to 6 gives (5, 6, 5, 8),
                // so 7 and 8 can be deselected.
                if (position != NO_POSITION && position != lastDraggedIndex) {
                    lastDraggedIndex = position;
                    minReached = Math.min(minReached, position);
                    maxReached = Math.max(maxReached, position);
                    dragListener.selectRange(initialSelection, lastDraggedIndex, minReached, maxReached);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragSelectActive = false;
                return true;
            default:
                return super.dispatchTouchEvent(event);
        }
    }

    /** Shows the item at the position. */
    public final void scrollToItem(int position) {
        scrollToPosition(position);
    }
}
