package unnamed;

/** Whether a dialog of the blocked numbers screen is shown: the shared dialog state, Launcher. */
public final class BlockedNumberHolder extends Launcher {
}
