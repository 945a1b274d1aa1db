/*
 * Holds one shared composable lambda, created once when the class loads, from
 * SharedLambdas.defaultContent under a fixed key.
 */
package unnamed;

public abstract class ConstantsHolder {

    public static final androidx.compose.runtime.internal.ComposableLambda DEFAULT_CONFIG = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1759434350, false, SharedLambdas.defaultContent);
}
