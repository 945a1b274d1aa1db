package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose runtime entry points under the names the copies call; each hands on to the real one.
 */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /** rememberComposableLambda for a tracked lambda, as the Compose compiler emits it. */
    public static ComposableLambda lambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
