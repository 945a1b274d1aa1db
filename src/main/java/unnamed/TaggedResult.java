/*
 * A DisposableEffectResult whose dispose does nothing, so leaving the composition changes no
 * state; the kind byte only tells its uses apart.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What an effect that leaves nothing to undo returns, chosen by kind. Kind 2: the system bars'
 * colour effect (ContactParser kind 1), whose colours stay set when it leaves the composition.
 */
public final class TaggedResult implements DisposableEffectResult {
    public final byte kind;

    public TaggedResult(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
    }
}
