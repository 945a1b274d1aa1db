/*
 * Holds one public, writable LazyController reference for subclasses; it stays null until
 * something assigns it.
 */
package unnamed;

/**
 * The owner of a lazily made helper (the merged Runnable's case 7); its library is not identified
 * and the app creates none.
 */
public abstract class ControllerOwner {
    public LazyController controller;
}
