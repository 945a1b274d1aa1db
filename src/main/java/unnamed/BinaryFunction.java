package unnamed;

/**
 * The app's two-argument function (Function2, Kotlin's) under the name that the content lambda
 * ComposableLambdaWrapper implements. Its one method is invoke.
 */
public interface BinaryFunction extends Function2 {
}
