/*
 * Wraps one Composer and renames its group and skipping calls. Every method forwards directly, so
 * the wrapper keeps no state beyond the composer. startGroup and endGroup must pair the way
 * startReplaceGroup and endReplaceGroup do, and skipping is valid only where the composer allows
 * it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The Compose composer under the names that the content lambdas (ComposeLambda,
 * ComposableLambdaWrapper) call; each call is
 * handed to the real composer. ComposerState is the same composer with the names that
 * AboutScreenLambda calls besides.
 */
public class ComposerAdapter {
    public final Composer composer;

    public ComposerAdapter(Composer composer) {
        this.composer = composer;
    }

    /** Composer.shouldExecute: whether the group must run, from its changed flags. */
    public boolean shouldExecute(int changed, boolean parametersChanged) {
        // The composer takes these arguments in the opposite order, so they are swapped here.
        return composer.shouldExecute(parametersChanged, changed);
    }

    public void startGroup(int key) {
        composer.startReplaceGroup(key);
    }

    /** Ends the group that startGroup began. */
    public void endGroup(boolean unused) {
        composer.endReplaceGroup();
    }

    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
    }

    /** shouldExecute under the name ComposableLambdaWrapper calls. */
    public boolean shouldCompose(int changed, boolean parametersChanged) {
        // Both names end in the same composer call, so the two results always agree.
        return shouldExecute(changed, parametersChanged);
    }

    /** skipToGroupEnd under the name ComposableLambdaWrapper calls: the rest of the group is kept. */
    public void skipRest() {
        skipToGroupEnd();
    }
}
