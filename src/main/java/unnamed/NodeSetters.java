/*
 * Caches Compose UI's layout node constructor and four of its property setters in static fields,
 * read once when the class loads. Layout code can then create a node and apply its measure policy,
 * composition locals, key hash and modifier.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose ui's layout node factory and the setters that a layout applies to its node.
 */
public final class NodeSetters {
    public static final Function0 factory = ComposeUiNode.Companion.getConstructor();
    public static final Function2 setMeasureRule = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    private NodeSetters() {
    }
}
