/*
 * Static helpers for views. Two of them defer an action to a later moment, the next layout or
 * window attachment, and remove their listener before running so the action runs once. The rest
 * each set padding, bottom margin, visibility or the enabled look in a single call.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * The commons helpers on views.
 */
public final class ViewTreeHelper {
    private ViewTreeHelper() {
    }

    /**
     * Runs the action once, after the view's next layout.
     */
    public static void onGlobalLayout(View view, Runnable action) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first means the action runs once, even if the action
                // itself triggers another layout.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                action.run();
            }
        });
    }

    /**
     * Runs the action now if the view is attached to a window, else once it gets attached.
     */
    public static void runWhenAttached(View view, Runnable action) {
        // If the view is already attached, the action runs synchronously and no listener is added.
        if (view.isAttachedToWindow()) {
            action.run();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View attached) {
                // The listener is removed before the action runs, so a later detach and re-attach
                // does not run the action again.
                view.removeOnAttachStateChangeListener(this);
                action.run();
            }

            @Override
            public void onViewDetachedFromWindow(View detached) {
                view.removeOnAttachStateChangeListener(this);
            }
        });
    }

    /**
     * Sets the given paddings; mask bits 1, 2, 4 and 8 keep the left, top, right and bottom
     * padding the view has.
     */
    public static void updatePadding(View view, Integer left, Integer top, Integer right, Integer bottom, int mask) {
        // Each side keeps its current padding when its mask bit is set, and otherwise takes the
        // argument. With mask 5 (1 + 4), left and right stay, and top and bottom come from the
        // arguments. An argument for an unmasked side is unboxed, so if it is null a
        // NullPointerException is thrown.
        view.setPadding((mask & 1) != 0 ? view.getPaddingLeft() : left, (mask & 2) != 0 ? view.getPaddingTop() : top, (mask & 4) != 0 ? view.getPaddingRight() : right, (mask & 8) != 0 ? view.getPaddingBottom() : bottom);
    }

    /**
     * Keeps the view above the bottom inset by its bottom margin.
     */
    public static void applyBottomInset(View view, int inset) {
        // Views whose layout params have no margins are left unchanged.
        if (view.getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams) {
            android.view.ViewGroup.MarginLayoutParams params = (android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.bottomMargin = inset;
            view.setLayoutParams(params);
        }
    }

    /** Shown when the condition holds, else gone. */
    public static void beVisibleIf(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Enables the view, or disables and dims it. */
    public static void setEnabledIf(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1.0F : 0.4F);
    }
}
