package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Compose's remembered composable lambda (ComposeRuntime.lambda) for a content lambda that takes
 * its composer as a Composer2 (ComposeLambda): the runtime calls the lambda it remembers with the
 * real composer, which is handed on to the block as a Composer2.
 */
public final class ComposableLambdaHelper {
    private ComposableLambdaHelper() {
    }

    public static ComposableLambda composableLambda(int key, Function2 block, Composer2 composer) {
        return ComposeRuntime.lambda(key, (kotlin.jvm.functions.Function2<Object, Object, Object>) (current, changed) ->
                block.invoke(new Composer2((Composer) current), changed), composer.composer);
    }
}
