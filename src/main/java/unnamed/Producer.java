package unnamed;

/**
 * A no-argument task of MainActivity: Kotlin's Function0. Its one method is invoke.
 */
public interface Producer extends kotlin.jvm.functions.Function0<Object> {
}
