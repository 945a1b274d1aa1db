/*
 * Forwards frame setting and transition visibility to one held ViewUtilsApi23 instance; the public
 * no-argument constructor picks that base class, while same-package subclasses pass a newer one.
 */
package androidx.transition;

import android.view.View;

/**
 * The library's package-private view operations below API 29 (its ViewUtilsApi23, minSdk being
 * 26), reached from the app's ViewTransformCompat copy outside the package.
 */
public class ViewUtilsBridge {
    final ViewUtilsApi23 impl;

    public ViewUtilsBridge() {
        this(new ViewUtilsApi23());
    }

    /**
     * Package-private, so only classes in this package can swap the implementation.
     */
    ViewUtilsBridge(ViewUtilsApi23 impl) {
        this.impl = impl;
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public void setTransitionVisibility(View view, int visibility) {
        impl.setTransitionVisibility(view, visibility);
    }
}
