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
}
