/*
 * Declares one abstract update call whose force flag the implementation interprets.
 */
package unnamed;

/**
 * A view of an unidentified library that is told to update itself (the merged Runnable's case
 * 9). The library runs that code itself; the app creates none.
 */
public abstract class RefreshingView {
    public abstract void update(boolean force);
}
