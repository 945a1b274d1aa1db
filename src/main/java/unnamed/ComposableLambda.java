package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableLambda implements Function2 {
    public final ContentArgs $args;
    public final ComponentSpec $component;
    public final ModifierChain $modifier;
    public final OverflowSpec $overflow;
    public final int $start;
    public final StepSpec $step;

    public ComposableLambda(ContentArgs args, ComponentSpec component, ModifierChain modifier, StepSpec step, OverflowSpec overflow, int start) {
        this.$args = args;
        this.$component = component;
        this.$modifier = modifier;
        this.$step = step;
        this.$overflow = overflow;
        this.$start = start;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Composes again with the captured arguments. changed is ignored, and the lowest bit of start
        // is forced on before updateChangedFlags. step is passed before overflow, matching the
        // constructor rather than the field order.
        ContentLayout.compose(this.$args, this.$component, this.$modifier, this.$step, this.$overflow, (ComposerAdapter) composer, RecomposeScopeImplKt.updateChangedFlags(this.$start | 1));
        return Unit.INSTANCE;
    }
}
