/*
 * Exposes Compose UI's LocalLayoutDirection as a static field that Java code can read.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Compose ui's composition locals that the copied layouts read.
 */
public final class UiLocals {
    /**
     * The raw type means readers must cast the value they read to LayoutDirection.
     */
    public static final ProvidableCompositionLocal direction = CompositionLocalsKt.getLocalLayoutDirection();

    private UiLocals() {
    }
}
