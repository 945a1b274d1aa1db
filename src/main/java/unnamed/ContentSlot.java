/*
 * Composable content slot that renders one part of a RangeValue, with kind choosing which part.
 * Kind 0 renders the text resolved from range.secondary, and kind 1 renders range.text in the
 * current LocalContentColor. Every other kind draws an icon tinted from range.primary, with a
 * 24.0f size modifier. Each branch skips its group when shouldExecute declines.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentSlot implements Function2 {
    public final byte kind;
    public final RangeValue state;

    /**
     * Kind defaults to 0, the secondary-text branch.
     */
    public ContentSlot(RangeValue state) {
        this.kind = 0;
        this.state = state;
    }

    public ContentSlot(RangeValue style, byte kind) {
        this.kind = kind;
        this.state = style;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // Base modifier for kinds 0 and 2. Kind 1 passes a modifier that does not start from it.
        Spacing baseModifier = Spacing.INSTANCE;
        Unit unitValue = Unit.UNIT;
        boolean z = false;
        RangeValue range = this.state;
        switch (kind) {
            case 0: {
                ComposerAdapter composer = (ComposerAdapter) composerArg;
                int changed = (Integer) changedArg;
                // z is always false here, so the condition reduces to (changed & 3) != 2. A declined run
                // skips the group.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                    String text = ResourceText.resolve(range.secondary, composer);
                    Modifier2 textModifier = androidx.compose.foundation.layout.c.a.d(baseModifier);
                    TextRenderer.render(text, textModifier, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer, 0, 0, 262140);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                ComposerAdapter composer = (ComposerAdapter) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                    String text = ResourceText.resolve(range.text, composer);
                    Modifier2 textModifier = androidx.compose.foundation.layout.c.a;
                    // The color is read from the composition each time this branch runs. It is
                    // passed to render with 48 and 262136 as the trailing int arguments, where
                    // kind 0 passes 0 and 262140.
                    long color = ((ContentColor) composer.consume(LocalContentColor.KEY)).value;
                    TextRenderer.render(text, textModifier, color, 0, null, 0, 0, 0, false, 0, 0, null, composer, 48, 0, 262136);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                ComposerAdapter composer = (ComposerAdapter) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                    IconSizesHolder iconSizesHolder = (IconSizesHolder) composer.consume(IconSizesKey.KEY);
                    Object sizes = iconSizesHolder.sizes;
                    Modifier2 iconModifier = androidx.compose.foundation.layout.c.f(baseModifier, 24.0f);
                    // The tint comes from range.primary converted by CanvasUtils.toColor, and
                    // range.text is resolved as the second argument.
                    CoroutineUtils.drawIcon(CanvasUtils.toColor(range.primary, composer), ResourceText.resolve(range.text, composer), iconModifier, null, null, 0.0f, null, composer, 0, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
