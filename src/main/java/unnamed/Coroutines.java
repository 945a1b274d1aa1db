package unnamed;

/** Kotlin's launch under the name the Compose node copies use; hands on to DiffCallbackBase.launch. */
public final class Coroutines {
    private Coroutines() {
    }

    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        return DiffCallbackBase.launch(scope, context, block, mask);
    }
}
