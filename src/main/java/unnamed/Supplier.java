package unnamed;

/**
 * The app's no-argument function: Kotlin's Function0, so the same object can be handed to
 * Kotlin and library code. Its one method is invoke.
 */
public interface Supplier extends kotlin.jvm.functions.Function0<Object> {
}
