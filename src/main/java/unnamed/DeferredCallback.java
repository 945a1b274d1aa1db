/*
 * Subclasses supply run; runDeferred calls it at once on the caller's thread, and a null callback
 * throws NullPointerException.
 */
package unnamed;

/**
 * A callback of an unidentified library that runs once its owner is ready (the merged Runnable's
 * case 11). The library runs that code itself; the app creates none.
 */
public abstract class DeferredCallback {
    public abstract void run();

    public static void runDeferred(DeferredCallback callback) {
        callback.run();
    }
}
