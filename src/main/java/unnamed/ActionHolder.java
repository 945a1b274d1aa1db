/*
 * Exposes the fallback Runnable as a plain field for the back handling to read and run.
 */
package unnamed;

/**
 * Holds the fallback action of a back callback (androidx.activity's dispatcher fallback). The
 * library runs that code itself; the app creates none.
 */
public abstract class ActionHolder {
    public Runnable action;
}
