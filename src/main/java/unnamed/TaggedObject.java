/*
 * A Modifier.Node that stores only the kind byte, so one class can serve several node types that
 * differ just in that tag.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Modifier nodes that hold no state of their own, told apart by kind. Kind 27 is the node of
 * DefaultTransformFactory, an indication that draws nothing over the pressed or focused element.
 */
public final class TaggedObject extends Modifier.Node {
    public final byte kind;

    public TaggedObject(byte kind) {
        this.kind = kind;
    }
}
