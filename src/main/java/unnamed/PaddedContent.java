/*
 * Adapts a content function that takes PaddingValues to the three-argument shape of box content.
 * The box scope is ignored, and content always receives the stored padding. invoke follows
 * Compose's skip protocol with the changed flags it is handed.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * The box content of a screen laid out by MmsUtils.insetBackgroundBox (ThreadActionLambda case 3):
 * the screen's content, composed with the scaffold's padding.
 */
public final class PaddedContent implements Function3 {
    public final Function3 content;
    public final PaddingValues padding;

    public PaddedContent(Function3 content, PaddingValues padding) {
        this.content = content;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object boxScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        // Flags of 16 make the first argument false and leave bit 0 clear, so the composer may
        // skip. When it does, skipToGroupEnd keeps the group's earlier output.
        if (c.shouldExecute((flags & 17) != 16, flags & 1)) {
            // Passing 0 gives the content no change hints, so it compares padding itself.
            content.invoke(padding, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
