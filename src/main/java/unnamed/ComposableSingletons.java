/*
 * Applies the commons theme: each show call wraps content in MaterialTheme with the colour scheme
 * that CONTEXT gives for the current dark or light mode.
 */
package unnamed;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;

/**
 * The commons screens' theme: CONTEXT is its look, and show shows a screen's content in Material3's
 * theme with CONTEXT's colour scheme for the system's dark or light mode (Material's shapes and
 * type).
 */
public final class ComposableSingletons {
    /**
     * Created once when the class loads and shared by every show call.
     */
    public static final CompositionContext CONTEXT = new CompositionContext();

    private ComposableSingletons() {
    }

    /**
     * The changed flags are the content's (bit 0 forces the content to run again, bits 1-3 tell
     * whether it changed); they go to the theme's content slot (bits 10-12). The mask 6 leaves the
     * shapes and type at Material's.
     */
    public static void show(kotlin.jvm.functions.Function2 content, ComposerAdapter composer, int changed) {
        Composer current = composer.composer;
        // Example: changed 3 gives (3 & 1) = 1 plus (3 & 14) << 9 = 1024, so 1025.
        MaterialThemeKt.MaterialTheme(CONTEXT.scheme(AppHelpers.isDarkTheme(current)), null, null, content, current,
                (changed & 1) | ((changed & 14) << 9), 6);
    }
}
