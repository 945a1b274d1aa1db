package unnamed;

/**
 * Material3's ParentSemanticsNode as SwitchFunction case 5 reads it (the child semantics node's
 * detach lambda, which releases the parent's semantics: its flag cleared, then update). The library
 * runs that code itself; the app creates none.
 */
public abstract class ActionRunner {
    public boolean active;

    /** Acts on a change of the active flag. */
    public abstract void update();
}
