/*
 * Supplies a colour each time it is invoked by asking ThemeUtils for the primary colour of the
 * stored context, so a later change to that context's settings shows up on the next call.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * A colour read from a context's settings when it is called (MmsUtils.rememberColorState remembers
 * it per context). Kind 2: the primary colour.
 */
public final class ContextLambda implements Function0 {
    public final Context context;
    public final int kind;

    /**
     * The kind arrives as a byte and is widened into the int field.
     */
    public ContextLambda(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ThemeUtils.getPrimaryColor(context);
    }
}
