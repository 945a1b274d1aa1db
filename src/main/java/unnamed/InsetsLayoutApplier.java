/*
 * Turns window insets into padding: top views take the system-bar top, bottom views the system-bar
 * bottom, start views the bottom of bars plus keyboard, and end views the bar bottom through
 * applyBottomInset. The view from the holder's insetsListener then gets left and right padding
 * that clears both the system bars and any display cutout.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Insets listener that pads four lists of views plus the holder's insets view, then returns
 * Unit.
 */
public final class InsetsLayoutApplier implements Function1 {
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
    public Object invoke(Object argument) {
        InsetsCompat insets = (InsetsCompat) argument;
        WindowInsetsCompat windowInsets = insets.impl;

        // Measured ignoring visibility, so these values stay the same while the bars are hidden.
        Insets systemBarInsets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars());
        int bottomInset = systemBarInsets.bottom;

        // Includes the IME, so the start views' bottom padding grows with the keyboard while it is
        // shown.
        Insets barAndImeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());

        Iterator topIterator = topViews.iterator();

        while(topIterator.hasNext()) {
            ViewTreeHelper.updatePadding((View) topIterator.next(), null, systemBarInsets.top, null, null, 13);
        }

        Iterator bottomIterator = bottomViews.iterator();

        while(bottomIterator.hasNext()) {
            ViewTreeHelper.updatePadding((View) bottomIterator.next(), null, null, null, bottomInset, 7);
        }

        Iterator startIterator = startViews.iterator();

        while(startIterator.hasNext()) {
            ViewTreeHelper.updatePadding((View) startIterator.next(), null, null, null, barAndImeInsets.bottom, 7);
        }

        Iterator endIterator = endViews.iterator();

        while(endIterator.hasNext()) {
            ViewTreeHelper.applyBottomInset((View) endIterator.next(), bottomInset);
        }

        ColoredToolbarActivity holder = insetsHolder;

        Insets cutoutInsets = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout());
        // Each side takes the larger of bar and cutout; a 0 px bar beside an 80 px cutout gives
        // 80.
        int leftInset = Math.max(systemBarInsets.left, cutoutInsets.left);
        int rightInset = Math.max(systemBarInsets.right, cutoutInsets.right);
        View insetsView = (View) holder.insetsListener.getValue();

        ViewTreeHelper.updatePadding(insetsView, leftInset, null, rightInset, null, 10);
        return Unit.INSTANCE;
    }
}
