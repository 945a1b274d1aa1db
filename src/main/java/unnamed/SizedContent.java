/*
 * Composable lambda that emits a Box from packedSize and the given modifier. When packedSize
 * equals the constant checked below, it just emits Box(modifier). Otherwise it applies
 * SizeUtils.sizeIn with the unpacked width and height, creates or reuses a layout node with a
 * top-start Box measure policy that does not propagate min constraints, and places an empty Box
 * inside. Each branch sits in its own replace group with a distinct key, so switching branches
 * replaces the earlier content instead of reusing it.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SizedContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final long packedSize;
    public final Modifier modifier;

    public SizedContent(long packedSize, Modifier modifier) {
        super(2);
        this.packedSize = packedSize;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Composer.shouldExecute here takes (boolean, int), the reverse argument order of
        // ComposerAdapter.shouldExecute.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long packedSize = this.packedSize;
            // Only this exact packed value takes the plain-Box branch. Every other value,
            // including zero, is treated as a size.
            if (packedSize != 9205357640488583168L) {
                composer.startReplaceGroup(1828931592);
                float width = SizeUtils.widthOf(packedSize);
                float height = SizeUtils.heightOf(packedSize);
                Modifier sized = SizeUtils.sizeIn(this.modifier, width, height);
                Alignment alignment = Alignment.Companion.getTopStart();
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, sized);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startNode();
                // While inserting there is no node yet, so one is created from the ComposeUiNode
                // constructor. On recomposition the existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
                kotlin.jvm.functions.Function2 composeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash setter runs on insertion or when the remembered hash differs, so an
                // unchanged hash is not reapplied.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    HashUtils.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, composeSetter);
                }
                Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                // The inner Box uses the bare Modifier and takes no content, so the sized node
                // holds one empty child.
                BoxKt.Box(Modifier.Companion, composer, 0);
                // endNode closes the node started above, and endReplaceGroup closes the
                // keyed group, in reverse order of opening.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1829298756);
                BoxKt.Box(this.modifier, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
