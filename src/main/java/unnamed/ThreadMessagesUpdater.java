/*
 * Runnable that hands a new message list to a ThreadActivity and submits it to the activity's
 * adapter, with mode choosing the scroll target. Mode 0 keeps or moves the scroll position
 * depending on where the user was, mode 1 always targets the last message, and other modes clear
 * loadingMore and target position 0.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import org.fossify.messages.activities.ThreadActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadMessagesUpdater implements Runnable {
    public final byte mode;
    public final ThreadActivity activity;
    public final List messages;

    public ThreadMessagesUpdater(ThreadActivity activity, List messages, byte mode) {
        this.mode = mode;
        this.activity = activity;
        this.messages = messages;
    }

    @Override
    public final void run() {
        List messages = this.messages;
        ThreadActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                activity.threadItems = messages;
                activity.onMessagesChanged();
                ThreadMessageAdapter currentAdapter = activity.getAdapter();
                LinearLayoutManager layoutManager =
                        (LinearLayoutManager) activity.getBinding().threadMessagesList.getLayoutManager();
                // Both positions are taken before the new list is submitted, so they describe the
                // old list: with 20 old items, lastIndex is 19; a last visible index of 18 gives 1
                // and scrolls to the new end, while 17 gives 2 and keeps the position.
                int lastIndex = currentAdapter.getItemCount() - 1;
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                List currentList = currentAdapter.differ.getCurrentList();
                // Scroll to the new last item only if the list starts as before and was already
                // showing its end, or all but its last row
                boolean keepPosition = !Intrinsics.areEqual(CollectionsKt.firstOrNull(currentList),
                        CollectionsKt.firstOrNull(messages)) || lastIndex - lastVisible > 1;
                // -1 is passed in place of a position when the scroll should stay where it is.
                ThreadMessageAdapter.submitMessages(currentAdapter, messages, keepPosition ? -1 : messages.size() - 1, 4);
                return;
            }
            case 1:
                activity.threadItems = messages;
                ThreadMessageAdapter.submitMessages(activity.getAdapter(), messages, messages.size() - 1, 4);
                if (!activity.isActive) {
                    AppHelpers.notifyFallback();
                }
                return;
            default:
                activity.threadItems = messages;
                activity.loadingMore = false;
                ThreadMessageAdapter.submitMessages(activity.getAdapter(), messages, 0, 6);
                return;
        }
    }
}
