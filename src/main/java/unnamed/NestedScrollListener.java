/*
 * Forwards every scroll change of a NestedScrollView to the activity's animateOnScroll, passing
 * the new and the previous vertical offsets. Horizontal offsets and the view itself are ignored.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

/**
 * Lets the activity colour its bar when the scroll view leaves or reaches the top.
 */
public final class NestedScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final ColoredToolbarActivity activity;

    public NestedScrollListener(ColoredToolbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        activity.animateOnScroll(scrollY, oldScrollY);
    }
}
