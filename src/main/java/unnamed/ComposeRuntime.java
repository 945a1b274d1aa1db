/*
 * Forwards Compose runtime calls so callers need not pass the runtime's fixed arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose runtime entry points in the shorter form the copies call; each hands on to the real one.
 */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /** rememberComposableLambda of a tracked lambda, with the changed flags the Compose compiler passes. */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        // tracked is true, so the lambda records the state it reads and recomposition can restart
        // it; 54 goes to the runtime as the changed argument as it stands.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
