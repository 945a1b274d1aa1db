/*
 * Exposes Compose's LocalResources as a static field that Java callers can read; the private
 * constructor stops instances.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The Android composition locals that the Java copies read: the real Compose ones.
 */
public final class AndroidLocals {
    public static final ProvidableCompositionLocal RESOURCES = AndroidCompositionLocals_androidKt.getLocalResources();

    private AndroidLocals() {
    }
}
