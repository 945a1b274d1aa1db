/*
 * One DisposableEffectResult for two effects; kind picks how target and extra are read when the
 * effect is disposed.
 */
package unnamed;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a composition effect does when it leaves the composition, chosen by kind. Kind 3: the
 * tooltip box's effect tells its tooltip state that the box is gone (DispatchHandler opcode 11).
 * Kind 2: the back-handler effect takes its handler off the dispatcher that it was added to
 * (DispatchLambda kind 1).
 */
public final class EffectDisposal implements DisposableEffectResult {
    public final Object target;
    public final Object extra;
    public final byte kind;

    public EffectDisposal(Object target, byte kind) {
        // The one-argument form leaves extra null, because the tooltip path needs only target.
        this(target, null, kind);
    }

    public EffectDisposal(Object target, Object extra, byte kind) {
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        // Any kind other than 2 falls through to the tooltip path, so target must then be a
        // TooltipState.
        if (kind == 2) {
            BackHandlerRegistration request = (BackHandlerRegistration) extra;
            // Which registration is removed depends on the target: with a navigationDispatcher the
            // handler's, without one the callback's.
            if (((BackDispatchers) target).navigationDispatcher != null) {
                request.handler.remove();
            } else {
                request.callback.remove();
            }
            return;
        }
        ((TooltipState) target).onDispose();
    }
}
