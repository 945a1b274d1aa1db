/*
 * Installed as a view's insets listener, it wraps each platform WindowInsets in the compat type
 * and passes it to the callback.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function1;

/**
 * Hands the window's insets to an insets callback and leaves them to the views below.
 */
public final class InsetsListenerAdapter implements View.OnApplyWindowInsetsListener {
    public final Function1 callback;

    public InsetsListenerAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        callback.invoke(new InsetsCompat(WindowInsetsCompat.toWindowInsetsCompat(insets, view)));
        // The insets go back unchanged, so nothing is consumed whatever the callback does.
        return insets;
    }
}
