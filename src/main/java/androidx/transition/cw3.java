package androidx.transition;

import android.view.View;

/**
 * The library's package-private view operations below API 29 (its ViewUtilsApi23, minSdk being
 * 26), under the name the app's ViewTransformCompat copy gives them.
 */
public class cw3 {
    final ViewUtilsApi23 impl;

    public cw3() {
        this(new ViewUtilsApi23());
    }

    cw3(ViewUtilsApi23 impl) {
        this.impl = impl;
    }

    public void d(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public void e(View view, int visibility) {
        impl.setTransitionVisibility(view, visibility);
    }
}
