/*
 * Subclasses put their work in execute, which takes nothing and returns nothing.
 */
package unnamed;

/**
 * Work that Compose UI's Android owner runs outside a frame (the merged Runnable's case 2). The library runs that code itself; the app creates none.
 */
public abstract class OutOfFrameTask {
    public abstract void execute();
}
