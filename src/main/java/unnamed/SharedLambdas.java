/*
 * Holds composable lambdas as static constants, so each call site reuses one instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Composable lambdas shared as constants. defaultContent composes nothing: it only skips its group
 * when the composer allows it, as an empty composable body does.
 */
public final class SharedLambdas {
    public static final Function2 defaultContent = (composer, changed) -> {
        Composer current = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // As a trace, changed 2 passes false and 0. That is the one case where the composer may
        // decline, and then the group is skipped to its end.
        if (!current.shouldExecute((flags & 3) != 2, flags & 1)) {
            current.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    };

    private SharedLambdas() {
    }
}
