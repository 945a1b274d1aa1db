/*
 * Keeps a semantics node's unmerged configuration together with the ids of those replaced children
 * whose id is a key of the given map.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntSet;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.List;

public final class FilteredIndex {
    public final MutableIntSet map;
    public final SemanticsConfiguration layout;

    public FilteredIndex(SemanticsNode item, IntObjectMap predicate) {
        this.layout = item.getUnmergedConfig$ui_release();
        List children = item.getReplacedChildren$ui_release();
        // Sized for all children, though only the ones whose id is in the map are added.
        MutableIntSet filteredMap = new MutableIntSet(children.size());
        List nodes = item.getReplacedChildren$ui_release();
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            SemanticsNode element = (SemanticsNode) nodes.get(i);

            if (predicate.containsKey(element.getId())) {
                filteredMap.add(element.getId());
            }
        }
        this.map = filteredMap;
    }
}
