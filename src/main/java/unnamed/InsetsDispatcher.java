/*
 * Both methods unwrap the insets, hand them to ViewCompat and wrap the returned insets again.
 * applyWindowInsets lets the view itself handle them, and applyInsetsToChild dispatches them down
 * the child's hierarchy.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Insets handed to a view's own insets handling, or dispatched to a child.
 */
public final class InsetsDispatcher {
    private InsetsDispatcher() {
    }

    public static InsetsCompat applyWindowInsets(View view, InsetsCompat insets) {
        return new InsetsCompat(ViewCompat.onApplyWindowInsets(view, insets.impl));
    }

    public static InsetsCompat applyInsetsToChild(View child, InsetsCompat insets) {
        return new InsetsCompat(ViewCompat.dispatchApplyWindowInsets(child, insets.impl));
    }
}
