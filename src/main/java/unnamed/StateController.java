/*
 * Subclasses decide how the entries saved in the bundle are applied back.
 */
package unnamed;

import android.os.Bundle;

/**
 * Restores saved state from a bundle. The library runs that code itself; the app creates none.
 */
public abstract class StateController {
    public abstract void restoreState(Bundle savedState);
}
