/*
 * notifyStateChanged forwards the view and change type unchanged to ViewCompat's package-private
 * method, which is reachable here because this class shares its package.
 */
package androidx.core.view;

import android.view.View;

/** Opens the library's package-private accessibility-state notice to the app's copies. */
public final class ViewAccessibilityUtils {
    private ViewAccessibilityUtils() {
    }

    public static void notifyStateChanged(View view, int changeType) {
        ViewCompat.notifyViewAccessibilityStateChangedIfNeeded(view, changeType);
    }
}
