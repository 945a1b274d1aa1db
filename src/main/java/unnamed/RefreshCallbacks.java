/*
 * Implements Function0 so that an adapter can be given a refresh action; invoke does no work.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * What a list adapter runs when its list must be loaded again. Kind 2, the thread list: nothing,
 * as the thread screen reloads its messages itself.
 */
public final class RefreshCallbacks implements Function0 {
    public final byte kind;

    public RefreshCallbacks(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Returns Unit, so Kotlin callers that expect a Unit result accept it.
        return Unit.INSTANCE;
    }
}
