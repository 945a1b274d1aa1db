/*
 * Stateless; subclasses implement the one callback, which receives the removed node.
 */
package unnamed;

/**
 * Told of each node removed from the list it walks, so that it can step past it.
 */
public abstract class NodeRemovalObserver {
    public abstract void onNodeRemoved(ListNode node);
}
