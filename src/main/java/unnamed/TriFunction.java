package unnamed;

/**
 * The app's three-argument function: Kotlin's Function3. Its one method is invoke.
 */
public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
