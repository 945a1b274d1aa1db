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
}
