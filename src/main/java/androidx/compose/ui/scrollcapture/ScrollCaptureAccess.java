/*
 * newCandidate passes its arguments unchanged to the package-private constructor, so depth and
 * bounds are exactly what the search computed. The candidate comes back typed as Object because
 * its class cannot appear in signatures outside this package.
 */
package androidx.compose.ui.scrollcapture;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.IntRect;

/**
 * Reaches ScrollCaptureCandidate, which is package-private in Compose ui: the copied scroll-capture
 * search (MmsUtils.collectScrollables) records each scrollable node it finds as one.
 */
public final class ScrollCaptureAccess {
    private ScrollCaptureAccess() {
    }

    /** A scroll-capture candidate for a scrollable node at the given depth, with its bounds. */
    public static Object newCandidate(SemanticsNode node, int depth, IntRect viewportBounds, LayoutCoordinates coordinates) {
        return new ScrollCaptureCandidate(node, depth, viewportBounds, coordinates);
    }
}
