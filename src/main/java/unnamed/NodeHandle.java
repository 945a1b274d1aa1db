package unnamed;

/**
 * A child node of an unidentified library's node tree (the merged Runnable's case 24). The library runs that code itself; the app creates none.
 */
public abstract class NodeHandle {
}
