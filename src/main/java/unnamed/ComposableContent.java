/*
 * Composable body that lays out a centered box for a plain tooltip and runs the wrapped content
 * inside it with tooltip colors and text style. The box's size bounds come from 40, the tooltip
 * minimum height and the size field, with the plain-tooltip content padding inside them. It
 * follows the Compose node order: start a node, create or reuse it, push measure policy, locals,
 * key hash and modifier into it, compose the children, then end the node.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.PlainTooltipTokens;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ComposableContent implements Function2 {
    public final float size;
    public final long color;
    public final kotlin.jvm.functions.Function2 content;

    public ComposableContent(float size, long color, kotlin.jvm.functions.Function2 content) {
        this.size = size;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Number) second).intValue();
        // When the low two bits of changed are 2 the caller reports no changed inputs, and
        // shouldExecute may then let the whole group be skipped through skipToGroupEnd, emitting
        // nothing.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            float size = this.size;
            Modifier modifier = PaddingKt.padding(
                    SizeUtils.sizeIn(Modifier.Companion, 40.0F, TooltipKt.getTooltipMinHeight(), size),
                    TooltipKt.getPlainTooltipContentPadding());
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            // A new node is built only while inserting; on recomposition the existing node is
            // reused and only updated below.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when the node is new or the remembered hash differs, so an
            // unchanged hash costs no update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                HashUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            ProvidedValue[] provided = new ProvidedValue[2];
            TextStyle textStyle = TypographyKt.getValue(PlainTooltipTokens.INSTANCE.getSupportingTextFont(), composer, 6);
            // The packed color is boxed before it is provided as LocalContentColor; together with
            // LocalTextStyle it reaches every text inside content.
            provided[0] = ((ProvidableCompositionLocal) ContentColorKt.getLocalContentColor()).provides(PackedColors.box(color));
            provided[1] = TextKt.getLocalTextStyle().provides(textStyle);
            // content runs inside the provider so it sees both locals; the endNode call afterwards
            // must pair with startNode above.
            CompositionLocalKt.CompositionLocalProvider(provided, content, composer, 8);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
