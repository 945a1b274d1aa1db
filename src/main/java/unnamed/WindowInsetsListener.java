package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    /**
     * Receives a view and its insets and returns the insets that result.
     */
    InsetsCompat onApplyInsets(View view, InsetsCompat insets);
}
