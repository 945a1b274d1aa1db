package unnamed;

import androidx.core.view.WindowInsetsCompat;

/**
 * The window insets handed to an insets callback.
 */
public final class InsetsCompat {
    public final WindowInsetsCompat impl;

    public InsetsCompat(WindowInsetsCompat impl) {
        this.impl = impl;
    }

    public int getLeft() {
        return impl.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return impl.getSystemWindowInsetTop();
    }

    public int getRight() {
        return impl.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return impl.getSystemWindowInsetBottom();
    }

    /**
     * These insets less the given amount on each side.
     */
    public InsetsCompat inset(int left, int top, int right, int bottom) {
        return new InsetsCompat(impl.inset(left, top, right, bottom));
    }
}
