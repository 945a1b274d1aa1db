/*
 * Composable content lambda that, when the composer allows it, reads the lazily computed TimeValue
 * and renders it through ContentRenderer with the captured compare result, content and key;
 * otherwise it tells the composer to skip.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ConditionalContentLambda implements Function3 {
    public final int $diffEffectiveCompareTo;
    public final Function0 $content;
    public final Function0 $contentKey;
    public final Lazy $contentToShow;

    public ConditionalContentLambda(int compareResult, Function0 content, Function0 contentKey, Lazy contentToShow) {
        this.$diffEffectiveCompareTo = compareResult;
        this.$content = content;
        this.$contentKey = contentKey;
        this.$contentToShow = contentToShow;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ComposerAdapter composer = (ComposerAdapter) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bit 0 of changed and whether bits 0 and 4 together equal just bit 4 decide this; for
        // changed = 16 both tests are false.
        if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
            // Reading the Lazy only here means the value is computed only on a rendering pass.
            TimeValue value = (TimeValue) this.$contentToShow.getValue();
            long packed = value.packed;
            ContentRenderer.render(this.$diffEffectiveCompareTo, this.$content, this.$contentKey, value, composer, 0);
        } else {
            composer.skip();
        }
        return Unit.INSTANCE;
    }
}
