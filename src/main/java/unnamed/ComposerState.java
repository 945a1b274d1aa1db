package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

/**
 * The Compose composer under the names that the commons screens' content lambda
 * (AboutScreenLambda) calls; each call is handed to the real composer. An empty remembered slot
 * reads as ComposerConstants.EMPTY.
 */
public class ComposerState {
    public final Composer composer;

    public ComposerState(Composer composer) {
        this.composer = composer;
    }

    /** Composer.shouldExecute: whether the group must run, from its changed flags. */
    public boolean shouldRender(int changed, boolean parametersChanged) {
        return composer.shouldExecute(parametersChanged, changed);
    }

    public Object getRemembered() {
        Object value = composer.rememberedValue();
        return value == Composer.Companion.getEmpty() ? ComposerConstants.EMPTY : value;
    }

    public void setRemembered(Object value) {
        composer.updateRememberedValue(value);
    }

    public Object resolveLocal(CompositionLocal local) {
        return composer.consume(local);
    }

    public boolean hasChanged(Object value) {
        return composer.changed(value);
    }

    public void skipGroup() {
        composer.skipToGroupEnd();
    }

    public void startGroup(int key) {
        composer.startReplaceGroup(key);
    }

    /** Ends the group that startGroup began. */
    public void endGroup(boolean unused) {
        composer.endReplaceGroup();
    }
}
