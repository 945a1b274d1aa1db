package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.transition.ax;
import androidx.transition.cw3;
import androidx.transition.dw3;

public abstract class ViewTransformCompat {
    public static cw3 animationImpl;
    public static final ax translationAlphaProperty;

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        animationImpl.d(view, left, top, right, bottom);
    }

    public static void setLeftOffset(View view, int dx) {
        animationImpl.e(view, dx);
    }

    static {
        // The implementation is chosen once at class init: dw3 on API 29 and above, cw3 below.
        if (Build.VERSION.SDK_INT >= 29) {
            animationImpl = new dw3();
        } else {
            animationImpl = new cw3();
        }
        // Shared property instance, built once in this initializer.
        translationAlphaProperty = new ax(Float.class, "translationAlpha", (byte) 9);
        new ax(Rect.class, "clipBounds", (byte) 10);
    }
}
