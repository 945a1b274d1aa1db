/*
 * Static entry points that forward view-bound and transition-visibility changes to a bridge object
 * picked in the static initializer, so callers need no API-level checks of their own. The class
 * also creates the transition alpha property once at load time.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.transition.ViewUtilsProperty;
import androidx.transition.ViewUtilsBridge;
import androidx.transition.ViewUtilsApi29Bridge;

public abstract class ViewTransformCompat {
    public static ViewUtilsBridge animationImpl;
    public static final ViewUtilsProperty transitionAlphaProperty;

    /**
     * Sets all four edges in one call through whichever bridge was chosen.
     */
    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        animationImpl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        animationImpl.setTransitionVisibility(view, visibility);
    }

    static {
        // The implementation is chosen once at class init: ViewUtilsApi29Bridge on API 29 and above, ViewUtilsBridge below.
        if (Build.VERSION.SDK_INT >= 29) {
            animationImpl = new ViewUtilsApi29Bridge();
        } else {
            animationImpl = new ViewUtilsBridge();
        }
        // Created once here and shared by every reader of the static field.
        transitionAlphaProperty = new ViewUtilsProperty(Float.class, "translationAlpha", (byte) 9);
        new ViewUtilsProperty(Rect.class, "clipBounds", (byte) 10);
    }
}
