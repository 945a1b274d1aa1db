package unnamed;

import androidx.core.graphics.Insets;

/**
 * androidx's insets helper, as the copied insets code calls it.
 */
public final class InsetValues {
    private InsetValues() {
    }

    /** The framework's insets as androidx Insets. */
    public static Insets of(android.graphics.Insets insets) {
        return Insets.toCompatInsets(insets);
    }
}
