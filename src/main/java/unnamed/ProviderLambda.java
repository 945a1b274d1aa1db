/*
 * Produces its value on demand, looking it up again on each call.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A value made on demand for ResourceHelper. Kind 13 gives the input method manager of the
 * context of the helper's view.
 */
public final class ProviderLambda implements Function0<Object> {
    public final byte kind;
    public final Object owner;

    public ProviderLambda(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // owner must be a ResourceHelper whose primary is a View, or these casts throw.
        View view = (View) ((ResourceHelper) owner).primary;
        return view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
