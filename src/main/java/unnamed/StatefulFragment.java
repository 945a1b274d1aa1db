/*
 * Keeps the saved Bundle next to its FragmentStateHolder until the state is handed back.
 */
package unnamed;

import android.os.Bundle;

/**
 * A fragment whose saved state is given back once (the merged Runnable's case 21). The library runs that code itself; the app creates none.
 */
public abstract class StatefulFragment {
    public FragmentStateHolder stateHolder;
    public Bundle savedState;
}
