/*
 * Holds two captured objects and a kind; invoke reads the first as a FocusState and the second as
 * a TooltipState, whatever the kind.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.material3.TooltipState;
import androidx.compose.ui.focus.FocusState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine bodies that the merged lambdas launch in a scope, chosen by kind. Kind 4 is the
 * tooltip's focus change: a focused anchor shows the tooltip (suspending until it is shown), an
 * unfocused one dismisses it.
 */
public final class ScopeRunnable implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ScopeRunnable(Object first, Object second, Continuation completion, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        FocusState focus = (FocusState) first;
        TooltipState state = (TooltipState) second;
        if (focus.isFocused()) {
            // show can suspend; its result, possibly COROUTINE_SUSPENDED, is returned as is, so
            // the caller resumes once the tooltip is shown.
            return state.show(MutatePriority.Default, continuation);
        }
        // dismiss does not suspend, so the body finishes at once with Unit.
        state.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
