/*
 * Sets a view's transition visibility through the platform call.
 */
package unnamed;

import android.view.View;

public abstract class TransitionVisibilityCompat {
    public static void setTransitionState(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
