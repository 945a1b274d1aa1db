/*
 * Holds one static constant, read once from Compose's CompositionLocalsKt when the class loads;
 * the private constructor stops anyone creating an instance.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Compose ui's composition locals that the copies provide: LOCAL_SLOT_STATE is the real
 * LocalViewConfiguration.
 */
public final class LocalProviders {
    public static final ProvidableCompositionLocal LOCAL_SLOT_STATE = CompositionLocalsKt.getLocalViewConfiguration();

    private LocalProviders() {
    }
}
