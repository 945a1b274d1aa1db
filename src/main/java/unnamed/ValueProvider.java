package unnamed;

/**
 * A no-argument function that yields a value each time it is called: Kotlin's Function0, so the
 * same object can be handed to Kotlin and library code. Its one method is invoke.
 */
public interface ValueProvider extends kotlin.jvm.functions.Function0<Object> {
}
