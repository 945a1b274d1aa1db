/*
 * Wraps a WindowInsetsCompat and exposes its system window insets per side in pixels, so a
 * callback reads four ints. impl stays reachable for the dispatch helpers.
 */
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
}
