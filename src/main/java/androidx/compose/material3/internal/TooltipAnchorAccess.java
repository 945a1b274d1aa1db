/*
 * showBlock builds a fresh instance of the anchor's nested block for the given tooltip state on
 * every call. It returns that instance as a raw Function2, to be invoked with its two arguments
 * like any two-parameter function. Any failure to find or construct the class becomes
 * IllegalStateException.
 */
package androidx.compose.material3.internal;

import java.lang.reflect.Constructor;

import androidx.compose.material3.TooltipState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Bridge for MultiActionTask case 6 (the copy of the tooltip anchor's long-click action): the
 * anchor's coroutine block that shows the tooltip, a compiler-made class that Java cannot name,
 * made reflectively; no public member stands for it.
 */
public final class TooltipAnchorAccess {
    private TooltipAnchorAccess() {
    }

    public static Function2 showBlock(TooltipState state) {
        try {
            Constructor<?> constructor = Class.forName("androidx.compose.material3.internal.BasicTooltipKt$anchorSemantics$1$1$1").getDeclaredConstructor(TooltipState.class, Continuation.class);
            constructor.setAccessible(true);
            // A null continuation is handed to the constructor because the block has not been
            // started yet; state is the tooltip the block will show.
            return (Function2) constructor.newInstance(state, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
