/*
 * Extends the conversation list with an action mode for hidden threads. The menu is chosen by
 * inRecycleBin. A click on the unarchive or restore action copies the selection, updates the
 * database for each thread off the main thread, and then posts the list update back to the UI
 * thread.
 */
package unnamed;

import android.view.Menu;

import java.util.ArrayList;

import org.fossify.commons.views.MyRecyclerView;
import org.fossify.messages.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The list of the archive screen, or of the recycle bin screen when inRecycleBin. The selection
 * is unarchived, or its messages restored from the recycle bin; then TaskRunnable kind 4 (archive)
 * or 14 (recycle bin) takes it off the list.
 */
public final class HiddenConversationsAdapter extends ConversationAdapter {
    public final boolean inRecycleBin;

    public HiddenConversationsAdapter(ListScreenActivity activity, MyRecyclerView recyclerView, boolean inRecycleBin, Function0 onRefresh, Function1 itemClick) {
        super(activity, recyclerView, onRefresh, itemClick);
        this.inRecycleBin = inRecycleBin;
    }

    @Override
    public int getActionMenuId() {
        return inRecycleBin ? R.menu.cab_recycle_bin_conversations : R.menu.cab_archived_conversations;
    }

    /**
     * The selection neither hides nor changes any menu item.
     */
    @Override
    public void prepareActionMode(Menu menu) {
    }

    @Override
    public void onActionItemClicked(int id) {
        // The selection is read here, on the UI thread, before the background work uses it.
        ArrayList<ConversationItem> selected = filterSelectedItems();
        if (selected.isEmpty() || (id != R.id.unarchive && id != R.id.restore)) {
            return;
        }
        BuildUtils.runInBackground(() -> {
            for (ConversationItem conversation : selected) {
                if (inRecycleBin) {
                    ContextHelpers.getMessagesDB(activity).messagesDao().restoreThreadMessages(conversation.threadId);
                } else {
                    ContextHelpers.getMessagesDB(activity).conversationsDao().unarchive(conversation.threadId);
                }
            }
            // The list changes only after every selected thread was updated, and it changes on the
            // UI thread because views are touched there.
            activity.runOnUiThread(new TaskRunnable(selected, this, inRecycleBin ? (byte) 14 : (byte) 4));
        });
    }
}
