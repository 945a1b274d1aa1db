/*
 * Background job for a reply sent from a notification: it sends the message, stores the newest
 * message of the thread, then posts UI work to the main thread and marks the thread read. A
 * failure while sending only shows an error toast; loading the bitmap, posting and marking read
 * run either way. CursorState carries the stored message id into the ReplyRunnable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReplyNotificationTask implements Function0 {
    public final Context context;
    public final ValueRef senderRef;
    public final String message;
    public final ValueRef recipientRef;
    public final long threadId;

    public ReplyNotificationTask(Context context, ValueRef senderRef, String message, ValueRef recipientRef, long threadId) {
        this.context = context;
        this.senderRef = senderRef;
        this.message = message;
        this.recipientRef = recipientRef;
        this.threadId = threadId;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        ValueRef senderRef = this.senderRef;
        String message = this.message;
        ValueRef recipientRef = this.recipientRef;
        long threadId = this.threadId;
        CursorState state = new CursorState();

        try {
            AndroidUtils.sendMessage(
                    context,
                    (String) senderRef.value,
                    CollectionsKt.listOf(message),
                    (Integer) recipientRef.value,
                    CollectionsKt.emptyList(),
                    null
            );
            // Right after sending, the first item this query returns is taken as the new message;
            // if it is null nothing is stored, state.id keeps its initial value and threads are
            // not updated.
            CardItem newMessage = (CardItem) ListUtils
                    .firstOrNull(ContextHelpers.queryItems(context, threadId, 0, 1, 2));
            if (newMessage != null) {
                ContextHelpers.getMessagesDB(context).messagesDao().put(newMessage);
                state.id = newMessage.id;
                ContextHelpers.updateThreads(context, (Iterable) SetsKt.setOf(threadId));
            }
        } catch (Exception exception) {
            AndroidUtils.showErrorToast(context, exception);
        }

        Bitmap photo = ContextHelpers.loadBitmap(context, new PhoneFormatter(context, (byte) 14).format(message));
        // The handler is bound to the main looper, so both posted runnables run on the main thread
        // in the order they were posted.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ReplyRunnable(context, state, message, senderRef, threadId, photo));
        // The thread is marked read twice: once through ContextHelpers and once in the local
        // conversations DAO.
        ContextHelpers.markRead(context, threadId);
        ContextHelpers.getMessagesDB(context).conversationsDao().markRead(threadId);
        // The open screens show the reply: the thread its message, the conversations their snippet.
        handler.post(AppHelpers::refreshMessages);
        return Unit.INSTANCE;
    }
}
