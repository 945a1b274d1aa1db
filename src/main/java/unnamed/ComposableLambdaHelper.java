/*
 * Turns a block that takes a ComposerAdapter into a lambda the Compose runtime can remember and
 * call with its own composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;

/**
 * Compose's remembered composable lambda (ComposeRuntime.rememberComposableLambda) for a content lambda that takes
 * its composer as a ComposerAdapter (ComposeLambda): the runtime calls the lambda it remembers with the
 * real composer, which is handed on to the block as a ComposerAdapter.
 */
public final class ComposableLambdaHelper {
    private ComposableLambdaHelper() {
    }

    public static ComposableLambda composableLambda(int key, Function2 block, ComposerAdapter composer) {
        // Each call wraps the runtime's composer in a new ComposerAdapter and passes changed
        // through unchanged; the result is the block's.
        return ComposeRuntime.rememberComposableLambda(key, (kotlin.jvm.functions.Function2<Object, Object, Object>) (current, changed) ->
                block.invoke(new ComposerAdapter((Composer) current), changed), composer.composer);
    }
}
