package unnamed;

/**
 * The app's two-argument function (composable lambdas take composer and changed flags):
 * Kotlin's Function2. Its one method is invoke.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
