package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import java.util.Iterator;
import java.util.List;

/**
 * Insets listener that pads four lists of views plus the holder's insets view, then returns
 * UnitValue.
 */
public final class InsetsLayoutApplier implements ActionHandler {
    public final List topViews;
    public final List bottomViews;
    public final List startViews;
    public final List endViews;
    public final ColoredToolbarActivity insetsHolder;

    public InsetsLayoutApplier(List topViews, List bottomViews, List startViews, List endViews, ColoredToolbarActivity insetsHolder) {
        this.topViews = topViews;
        this.bottomViews = bottomViews;
        this.startViews = startViews;
        this.endViews = endViews;
        this.insetsHolder = insetsHolder;
    }

    @Override
    public Object invoke(Object insetsC) {
        InsetsCompat insets = (InsetsCompat) insetsC;
        WindowInsetsCompat insetsCompat = insets.impl;

        // These insets are read ignoring visibility, so the padding stays the same when the bars
        // are hidden.
        Insets nonIntrusiveInsets = insetsCompat.getInsetsIgnoringVisibility(519);
        int bottomInset = nonIntrusiveInsets.bottom;

        Insets tappableInsets = insetsCompat.getInsets(527);

        Iterator topIterator = topViews.iterator();

        while(topIterator.hasNext()) {
            ViewTreeHelper.updatePadding((View) topIterator.next(), null, nonIntrusiveInsets.top, null, null, 13);
        }

        Iterator bottomIterator = bottomViews.iterator();

        while(bottomIterator.hasNext()) {
            ViewTreeHelper.updatePadding((View) bottomIterator.next(), null, null, null, bottomInset, 7);
        }

        Iterator startIterator = startViews.iterator();

        while(startIterator.hasNext()) {
            // Start views get bottom padding, taken from the second insets' bottom value.
            ViewTreeHelper.updatePadding((View) startIterator.next(), null, null, null, tappableInsets.bottom, 7);
        }

        Iterator endIterator = endViews.iterator();

        while(endIterator.hasNext()) {
            ViewTreeHelper.applyBottomInset((View) endIterator.next(), bottomInset);
        }

        ColoredToolbarActivity holder = insetsHolder;

        Insets systemInsets = insetsCompat.getInsets(128);
        // Each side takes the larger of the two inset sets. For example, 0 and 48 give 48.
        int leftInset = Math.max(nonIntrusiveInsets.left, systemInsets.left);
        int rightInset = Math.max(nonIntrusiveInsets.right, systemInsets.right);
        View insetsView = (View) holder.insetsListener.getValue();

        ViewTreeHelper.updatePadding(insetsView, leftInset, null, rightInset, null, 10);
        return UnitValue.INSTANCE;
    }
}
