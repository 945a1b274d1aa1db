/*
 * Composable lambda whose kind byte chooses between two bodies, and both skip the group when
 * shouldExecute declines. Kind 0 runs content inside a keyed group, with the group key chosen by
 * whether content is null, then runs block after the group ends. Any other kind wraps a fresh
 * kind-0 copy of the same content and block in composableLambda and hands it to
 * ComposableSingletons.show.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambda implements Function2 {
    public final byte kind;
    public final Function2 content;
    public final Function2 block;

    public ComposeLambda(Function2 content, Function2 block, byte kind) {
        this.kind = kind;
        this.content = content;
        this.block = block;
    }

    @Override
    public final Object invoke(Object state, Object changed) {
        byte by = this.kind;
        kotlin.Unit unitValue = Unit.INSTANCE;
        Function2 block = this.block;
        Function2 content = this.content;
        switch (by) {
            case 0: {
                ComposerAdapter composer = (ComposerAdapter) state;
                int n = ((Number) changed).intValue();
                // The second argument is false only when the low two bits of changed equal 2. For
                // example, changed 2 yields arguments (0, false) and changed 3 yields (1, true).
                if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
                    if (content == null) {
                        composer.startGroup(-1102039173);
                    } else {
                        composer.startGroup(795734342);
                        content.invoke((Object) composer, (Object) 0);
                    }
                    composer.endGroup(false);
                    block.invoke((Object) composer, (Object) 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: break;
        }
        // Every kind other than 0 leaves the switch and reaches this code.
        ComposerAdapter composer = (ComposerAdapter) state;
        int n = ((Number) changed).intValue();
        if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
            CompositionContext compositionContext = ComposableSingletons.CONTEXT;
            ComposeLambda composeLambda = new ComposeLambda(content, block, (byte) 0);
            ComposableSingletons.show(ComposableLambdaHelper.composableLambda(-459506658, composeLambda, composer), composer, 438);
            return unitValue;
        }
        composer.skipToGroupEnd();
        return unitValue;
    }
}
