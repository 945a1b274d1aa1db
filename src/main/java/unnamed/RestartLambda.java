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
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int changed;
    public final int kind;

    public RestartLambda(Object arg1, Object arg2, Object arg3, int changed, byte kind) {
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        MmsUtils.insetBackgroundBox((PaddingValues) arg1, (Modifier) arg2, (Function3) arg3, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
