package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The Compose composer under the names that the content lambda ComposableLambdaWrapper calls: the
 * same wrapper as ComposerState, whose calls these hand on to the real composer.
 */
public class Composer2 extends ComposerState {
    public Composer2(Composer composer) {
        super(composer);
    }

    /** Composer.shouldExecute: whether the group must run, from its changed flags. */
    public boolean shouldCompose(int changed, boolean parametersChanged) {
        return shouldRender(changed, parametersChanged);
    }

    /** Composer.skipToGroupEnd: the rest of the group is kept as it was composed. */
    public void skipRest() {
        skipGroup();
    }
}
