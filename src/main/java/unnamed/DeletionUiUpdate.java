/*
 * A Runnable that carries the outcome of a deletion; when run it either closes the thread screen
 * or puts the remaining items on the activity and its adapter.
 */
package unnamed;

import java.util.List;

import org.fossify.messages.activities.ThreadActivity;

/**
 * Runs on the main thread once messages were taken out of a thread: the list shows the rows left,
 * kept where the first deleted row stood; a thread with no message left closes.
 */
public final class DeletionUiUpdate implements Runnable {
    public final List deleted;
    public final ThreadActivity activity;
    public final List threadItems;
    public final boolean hasMessages;
    public final int index;

    public DeletionUiUpdate(List deleted, ThreadActivity activity, List threadItems, boolean hasMessages, int index) {
        this.deleted = deleted;
        this.activity = activity;
        this.threadItems = threadItems;
        this.hasMessages = hasMessages;
        this.index = index;
    }

    @Override
    public final void run() {
        // With no messages left the activity finishes, and neither its list nor the adapter is
        // touched.
        if (!hasMessages) {
            activity.finish();
            return;
        }
        // The activity's own list is replaced first, so it matches what the adapter is given next.
        activity.threadItems = threadItems;
        // A negative index such as -1 is clamped to 0, so the list then starts at its first row.
        ThreadMessageAdapter.submitMessages(activity.getAdapter(), threadItems, Math.max(index, 0), 0);
    }
}
