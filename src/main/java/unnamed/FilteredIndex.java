package unnamed;

import java.util.List;

/**
 * Holds the keys of the children of item that the predicate accepts.
 */
public final class FilteredIndex {
    public final KeySet map;
    public final MessageHolder layout;

    public FilteredIndex(TreeNode item, KeyFilter predicate) {
        this.layout = item.holder;
        List children = TreeNode.children(4, item);
        // Sized to the full child count, which is an upper bound on the accepted keys.
        KeySet filteredMap = new KeySet(children.size());
        List nodes = TreeNode.children(4, item);
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            TreeNode element = (TreeNode) nodes.get(i);

            if (predicate.accepts(element.key)) {
                filteredMap.add(element.key);
            }
        }
        this.map = filteredMap;
    }
}
