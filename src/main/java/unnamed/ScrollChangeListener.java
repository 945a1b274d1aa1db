/*
 * On every scroll change it reads the list's vertical scroll offset and passes it, with the offset
 * seen last time, to the activity.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ScrollingView;

/**
 * Follows a list's scroll offset, which its scrollY does not show, and lets the activity colour
 * its bar when the list leaves or reaches the top.
 */
public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final ScrollingView view;
    public final ColoredToolbarActivity activity;
    /**
     * Starts at 0, so the first change is compared against the top.
     */
    private int lastOffset;

    public ScrollChangeListener(ScrollingView view, ColoredToolbarActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View changed, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int offset = view.computeVerticalScrollOffset();
        activity.animateOnScroll(offset, lastOffset);
        // Updated after the call, so the next change sees this offset as the previous one.
        lastOffset = offset;
    }
}
