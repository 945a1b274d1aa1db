/*
 * Keeps the arguments of one insetBackgroundBox call so the runtime can call it again on its own,
 * without rerunning the caller.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The restart block of a composable in MmsUtils (kind 5: insetBackgroundBox): recomposes it on its
 * own with the arguments it was called with.
 */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    public final PaddingValues padding;
    public final Modifier modifier;
    public final Function3 content;
    public final int changed;
    public final int kind;

    public RestartLambda(PaddingValues padding, Modifier modifier, Function3 content, int changed, byte kind) {
        this.padding = padding;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // Passes the stored arguments unchanged. changed | 1 sets the lowest flag bit before
        // updateChangedFlags adjusts the stored flags for the restarted call.
        MmsUtils.insetBackgroundBox(padding, modifier, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
