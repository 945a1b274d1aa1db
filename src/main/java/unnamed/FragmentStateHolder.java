package unnamed;

/**
 * Holds the controller that restores a fragment's saved state. The library runs that code itself; the app creates none.
 */
public abstract class FragmentStateHolder {
    public StateController controller;
}
