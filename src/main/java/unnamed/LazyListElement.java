/*
 * Is a stateless scope whose hasMoreContent is always false, telling beyond-bounds layout that no
 * further items exist.
 */
package unnamed;

import androidx.compose.ui.layout.BeyondBoundsLayout;

/**
 * The beyond-bounds scope that the lazy list's beyond-bounds node hands on when there is no more
 * content to lay out.
 */
public final class LazyListElement implements BeyondBoundsLayout.BeyondBoundsScope {
    @Override
    public boolean getHasMoreContent() {
        return false;
    }
}
