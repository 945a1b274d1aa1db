/*
 * A Function2 that takes a composer adapter and an Integer change mask. It either renders a label
 * from the stored text, seed, style, modifier, line limit, weight, size and action, or skips the
 * rest of the group. Both branches of the kind switch run the same steps, and every call returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Selects a branch in invoke. Kind 0 and every other value take the same steps.
     */
    public final byte kind;
    public final String label;
    public final long seed;
    public final StyleSpec style;
    public final LayoutSpec modifier;
    public final int maxLines;
    public final float weight;
    public final long sizeSpec;
    public final ValueProvider action;

    public ComposableLambdaWrapper(String label, long seed, StyleSpec style, LayoutSpec modifier, int maxLines, float weight, long sizeSpec, ValueProvider action, byte kind) {
        this.kind = kind;
        this.label = label;
        this.seed = seed;
        this.style = style;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.weight = weight;
        this.sizeSpec = sizeSpec;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object unitValue = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Passes bit 0 of the mask as the first argument. The second argument is true
                // unless the low two bits equal 2. For example, a mask of 2 gives (0, false) and a
                // mask of 3 gives (1, true). When shouldCompose says no, skipRest is called
                // instead of rendering.
                if (((ComposerAdapter) composerArg).shouldCompose(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    UiFunctions.renderLabel(null, this.label, this.seed, this.style, this.modifier, this.maxLines, this.weight, this.sizeSpec, this.action, (ComposerAdapter) composerArg, 0);
                } else {
                    ((ComposerAdapter) composerArg).skipRest();
                }
                return unitValue;
            default:
                ComposerAdapter composer = (ComposerAdapter) composerArg;
                if (composer.shouldCompose(((Integer) changedArg).intValue() & 1, (((Integer) changedArg).intValue() & 3) != 2)) {
                    UiFunctions.renderLabel(null, this.label, this.seed, this.style, this.modifier, this.maxLines, this.weight, this.sizeSpec, this.action, composer, 0);
                } else {
                    composer.skipRest();
                }
                return unitValue;
        }
    }
}
