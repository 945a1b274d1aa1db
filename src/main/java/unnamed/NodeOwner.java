/*
 * Subclasses answer lookup for a requested kind; child is a mutable field, null until assigned.
 */
package unnamed;

/**
 * A node that finds the nearest node of a kind (a bit of the node kinds) among its own.
 */
public abstract class NodeOwner {
    public abstract Object lookup(int kind);

    /** The child node that is started once this node is ready (DispatchRunnable case 24). */
    public NodeHandle child;
}
