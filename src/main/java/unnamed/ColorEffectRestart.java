/*
 * Holds the arguments of one systemBarColorEffect call so Compose can rerun just that call when
 * its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes MmsUtils.systemBarColorEffect on its own, with the colour it was called with.
 */
public final class ColorEffectRestart implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final long surfaceColor;

    public ColorEffectRestart(int changed, long surfaceColor) {
        this.changed = changed;
        this.surfaceColor = surfaceColor;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 of changed forces the rerun to execute instead of skipping.
        MmsUtils.systemBarColorEffect(surfaceColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
