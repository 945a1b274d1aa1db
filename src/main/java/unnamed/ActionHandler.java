package unnamed;

/**
 * The app's one-argument function: Kotlin's Function1, so the same object can be handed to
 * Kotlin and library code. Its one method is invoke.
 */
public interface ActionHandler extends kotlin.jvm.functions.Function1<Object, Object> {
}
