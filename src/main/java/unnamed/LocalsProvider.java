/*
 * Both methods forward directly to Compose's CompositionLocalProvider, one with an array of
 * provided values and one with a single value. The composer and the changed mask are passed on
 * untouched, so Compose's own skipping and recomposition bookkeeping work as if the caller had
 * called it directly.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

/**
 * Compose's CompositionLocalProvider under the names the theme content and ContentSlotLambda call
 * it by. The content is taken as a raw Function2, so that a remembered ComposableLambda (whose
 * result type is not Unit) passes as it is.
 */
public final class LocalsProvider {
    private LocalsProvider() {
    }

    /**
     * changed is Compose's bit mask of which arguments changed; passing it on exactly as received
     * keeps recomposition skipping correct.
     */
    public static void provideLocals(ProvidedValue<?>[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    /** CompositionLocalProvider with one provided value. */
    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
