/*
 * A static entry point to androidx.activity's BackHandler for the commons screens.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;

import kotlin.jvm.functions.Function0;

/**
 * The back handling of the commons Compose screens: while enabled, the system back runs onBack
 * (androidx.activity's BackHandler, called by its JVM signature).
 */
public final class ComposeBackHandler {
    private ComposeBackHandler() {
    }

    public static void render(boolean enabled, Function0 onBack, ComposerState state, int changed) {
        // Changed 0 and mask 0, so enabled and onBack are used as given; while disabled, back is
        // not intercepted.
        BackHandlerKt.BackHandler(enabled, (kotlin.jvm.functions.Function0) onBack, state.composer, 0, 0);
    }
}
