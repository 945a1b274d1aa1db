/*
 * Runs one of the thread screen's conversation actions against the messages database. invoke
 * schedules run in the background, and run switches on kind and updates the conversation. Every
 * kind except unarchive then finishes the activity on the UI thread.
 */
package unnamed;

import org.fossify.messages.activities.ThreadActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * A conversation action of the thread screen's menu, run off the main thread. Kind 2 unarchives
 * the conversation, 3 marks it unread, 4 archives it, 5 restores its messages from the recycle
 * bin, 6 deletes it (moves its messages to the recycle bin where that is on). All but 2 then
 * close the screen. As a confirmation dialog's callback (kinds 5 and 6) it starts the work in the
 * background.
 */
public final class ThreadActionRunnable implements Task, Function0 {
    public final ThreadActivity activity;
    public final byte kind;

    public ThreadActionRunnable(ThreadActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The cast selects the Task overload, so this same object's run() does the work off the
        // main thread.
        BuildUtils.runInBackground((Task) this);
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        // The id is read once at the start, so every branch acts on the same thread id.
        long threadId = activity.threadId;
        ConversationsDao conversations = ContextHelpers.getMessagesDB(activity).conversationsDao();
        switch (kind) {
            case 2:
                conversations.unarchive(threadId);
                // Unarchive reloads the conversation into the activity and returns early, so the
                // screen stays open and shows the new state.
                activity.conversation = conversations.getConversationWithThreadId(threadId);
                return;
            case 3:
                conversations.markUnread(threadId);
                break;
            case 4:
                conversations.moveToArchive(threadId);
                break;
            case 5:
                ContextHelpers.getMessagesDB(activity).messagesDao().restoreThreadMessages(threadId);
                break;
            default:
                // outside the recycle bin's own thread, with the bin on, the messages move there
                if (ContextHelpers.getConfig(activity).useRecycleBin() && !activity.getIntent().getBooleanExtra("is_recycle_bin", false)) {
                    ContextHelpers.moveConversationToRecycleBin(activity, threadId);
                } else {
                    // Reached when the recycle bin is off or the screen is the bin's own thread:
                    // the conversation is deleted instead of moved.
                    ContextHelpers.deleteConversation(activity, threadId);
                }
                break;
        }
        // finish has to run on the UI thread, so it is posted there once the database work has
        // completed.
        activity.runOnUiThread(activity::finish);
    }
}
