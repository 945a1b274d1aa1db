/*
 * Captures the arguments of one ComposeRuntime.content call so the Compose runtime can replay it
 * when that content's scope recomposes. The constructor stores every argument in a final field,
 * and invoke hands them all back to content in a fixed order together with the composer supplied
 * at replay time. Field names do not always match the parameter they hold: for example, changed is
 * set from intParam.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Restart lambda: re-invokes ComposeRuntime.content with the captured arguments.
public final class ComposeContent extends Lambda<Object> implements Function2<Object, Object, Object> {

    public final ModifierBuilder callback;
    public final ProcFunc recorder;
    public final CompositionScope options;
    public final SlotTable slotTable;
    public final int changedDefault;
    public final CompositionOptions scope;
    public final NestedScrollHandler composer;
    public final int changed;
    public final Composer modifier;
    public final CompositionContext compositionContext;
    public final boolean enabled;

    public ComposeContent(int intParam, int changedDefault, CompositionOptions scope, CompositionScope options, NestedScrollHandler composer, SlotTable slotTable, ProcFunc recorder, Composer modifier, ModifierBuilder callback, CompositionContext compositionContext, boolean enabled) {
        // Arity 2 matches Function2: the runtime calls back with a composer and a changed-flags
        // value.
        super(2);
        this.callback = callback;
        this.modifier = modifier;
        this.compositionContext = compositionContext;
        this.slotTable = slotTable;
        this.enabled = enabled;
        this.options = options;
        this.scope = scope;
        this.composer = composer;
        this.recorder = recorder;
        this.changed = intParam;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerAdapter currentComposer = (ComposerAdapter) composerArg;
        ((Number) changedArg).intValue();
        CompositionScope compositionScope = options;
        CompositionOptions composer = scope;
        NestedScrollHandler scrollHandler = this.composer;
        SlotTable slots = slotTable;
        ProcFunc contentLambda = recorder;
        Composer modifierParam = modifier;
        ModifierBuilder modifierBuilder = callback;
        boolean isEnabled = enabled;
        // ORing 1 into changed sets its low bit before updateChangedFlags adjusts it;
        // changedDefault is adjusted without that bit. The argument order here must match
        // content's signature exactly.
        ComposeRuntime.content(RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changedDefault), composer, compositionScope, scrollHandler, currentComposer, slots, contentLambda, modifierParam, modifierBuilder, compositionContext, isEnabled);
        // Function2 must return an object, so Unit stands in for no result.
        return Unit.INSTANCE;
    }
}
