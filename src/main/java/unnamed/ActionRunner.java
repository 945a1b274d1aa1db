package unnamed;

/**
 * The pending action of a library whose owner is not identified, as the merged lambdas use it
 * (SwitchFunction case 5, DispatchHandler case 12): flags, the callback it runs, and the two
 * steps that CoroutineUtils hands on. The library runs that code itself; the app creates none.
 */
public abstract class ActionRunner {
    public boolean active;
    public boolean interrupted;
    public ActionHandler callback;

    /** Acts on a change of the active flag. */
    public abstract void update();

    /** Continues the action after its callback ran. */
    public abstract void resume();
}
