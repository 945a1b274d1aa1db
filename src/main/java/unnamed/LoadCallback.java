/*
 * Two abstract hooks that a subclass must implement: onLoaded receives the metadata and onFailed
 * receives the Throwable.
 */
package unnamed;

/**
 * Told of emoji2's metadata once it loaded, or of the failure. The library runs that code itself; the app creates none.
 */
public abstract class LoadCallback {
    public abstract void onLoaded(ConfirmDialogState metadata);

    public abstract void onFailed(Throwable failure);
}
