/*
 * Adds remembering, composition-local and change-tracking calls to ComposerAdapter's group calls,
 * all forwarded to the same composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

/**
 * The Compose composer (ComposerAdapter) under the further names that the commons screens' content
 * lambda (AboutScreenLambda) calls; each call is handed to the real composer. An empty remembered
 * slot reads as ComposerConstants.EMPTY.
 */
public final class ComposerState extends ComposerAdapter {
    public ComposerState(Composer composer) {
        super(composer);
    }

    /** ComposerAdapter.shouldExecute under the name AboutScreenLambda calls. */
    public boolean shouldRender(int changed, boolean parametersChanged) {
        return shouldExecute(changed, parametersChanged);
    }

    public Object getRemembered() {
        Object value = composer.rememberedValue();
        // The runtime's own empty marker is replaced by ComposerConstants.EMPTY, so callers
        // compare against that instance; every other value, null included, passes through
        // unchanged.
        return value == Composer.Companion.getEmpty() ? ComposerConstants.EMPTY : value;
    }

    public void setRemembered(Object value) {
        // Writes into the slot that getRemembered has just read, so it belongs right after that
        // read.
        composer.updateRememberedValue(value);
    }

    public Object resolveLocal(CompositionLocal local) {
        return composer.consume(local);
    }

    public boolean hasChanged(Object value) {
        // True when the value differs from the one stored at this point in the previous
        // composition; the call also records the new value.
        return composer.changed(value);
    }

    /** ComposerAdapter.skipToGroupEnd under the name AboutScreenLambda calls. */
    public void skipGroup() {
        skipToGroupEnd();
    }
}
