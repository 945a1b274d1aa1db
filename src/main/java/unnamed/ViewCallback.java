/*
 * A one-method interface; an implementation may return the insets it receives or a changed
 * InsetsCompat.
 */
package unnamed;

import android.view.View;

/**
 * Receives a view and its insets, as the insets callback wraps them, and returns the insets that
 * result.
 */
public interface ViewCallback {
    InsetsCompat onApplyInsets(View view, InsetsCompat insets);
}
