/*
 * Reads Compose's scroll-by-offset action key once, when the class loads, into a static final
 * field; the private constructor blocks instances.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Compose's semantics action key that the copied scroll-capture search reads, as the real key.
 */
public final class NodeActions {
    public static final SemanticsPropertyKey<?> scrollByKey = SemanticsActions.INSTANCE.getScrollByOffset();

    private NodeActions() {
    }
}
