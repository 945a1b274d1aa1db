/*
 * Holds one composable lambda, built once at class load from the shared default content body.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class DefaultSettings {
    public static final androidx.compose.runtime.internal.ComposableLambda defaultConfig;

    static {
        Function2 body = SharedLambdas.defaultContent;
        defaultConfig = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(641200809, false, body);
    }
}
