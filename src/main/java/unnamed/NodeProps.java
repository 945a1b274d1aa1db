/*
 * Reads two Compose semantics keys once, at class load, into static final fields; no instances can
 * be made.
 */
package unnamed;

import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Compose's semantics property keys that the copied scroll-capture search reads, as the real keys.
 */
public final class NodeProps {
    /** A disabled node and its subtree are passed over. */
    public static final SemanticsPropertyKey<kotlin.Unit> hiddenKey = SemanticsProperties.INSTANCE.getDisabled();
    /**
     * The vertical scroll axis range key, whose value gives a node's current and maximum scroll.
     */
    public static final SemanticsPropertyKey<ScrollAxisRange> scrollRangeKey = SemanticsProperties.INSTANCE.getVerticalScrollAxisRange();

    private NodeProps() {
    }
}
