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
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                action.run();
            }
        });
    }

    /**
     * Runs the action now if the view is attached to a window, else once it gets attached.
     */
    public static void runWhenAttached(View view, Runnable action) {
        if (view.isAttachedToWindow()) {
            action.run();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View attached) {
                view.removeOnAttachStateChangeListener(this);
                action.run();
            }

            @Override
            public void onViewDetachedFromWindow(View detached) {
                view.removeOnAttachStateChangeListener(this);
            }
        });
    }
}
