package unnamed;

public final class TraversablePrefetchStateNode extends BaseModifierNode implements PendingAction {
    public PrefetchStateHolder state;

    @Override
    public final Object getTraversalKey() {
        // Every instance returns the same constant key, so traversal by key matches any node of
        // this class.
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
