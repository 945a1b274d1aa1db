package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/**
 * A host whose back callback passes a back press on unless the host blocks it (DispatchHandler
 * case 9): whether back is blocked now, the owner of the back dispatcher, and that owner's
 * dispatcher; and, for TaskRunnable case 7, the executor that a pending result's work runs on.
 * A class whose owner is not identified (no library on the class path holds that back lambda); it
 * runs that code itself.
 */
public abstract class HostActivity {
    public java.util.concurrent.Executor executor;

    public abstract boolean isBackBlocked();

    public abstract HostActivity getBackOwner();

    public abstract OnBackPressedDispatcher getDispatcher();
}
