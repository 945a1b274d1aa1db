package unnamed;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a composition effect does when it leaves the composition, chosen by kind. Kind 3: the
 * tooltip box's effect tells its tooltip state that the box is gone (DispatchHandler opcode 11).
 */
public final class ContactMapper implements DisposableEffectResult {
    public final Object target;
    public final byte kind;

    public ContactMapper(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        ((TooltipState) target).onDispose();
    }
}
