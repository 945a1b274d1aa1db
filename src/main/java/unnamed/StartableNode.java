/*
 * A NodeHandle whose subclasses define what start does.
 */
package unnamed;

/**
 * A child node that is started once its owner is ready. The library runs that code itself; the app creates none.
 */
public abstract class StartableNode extends NodeHandle {
    public abstract void start();
}
