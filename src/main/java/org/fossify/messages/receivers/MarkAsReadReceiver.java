/*
 * Cancels the thread's notification at once, on the calling thread. Then, on a background thread,
 * it marks the thread read in three stores in turn, and only after that asks the open screens to
 * reload on the main thread.
 */
package org.fossify.messages.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;

import unnamed.BuildUtils;
import unnamed.ContextHelpers;
import unnamed.AppHelpers;

/**
 * The mark-as-read action of an incoming message's notification: the thread's messages become
 * read in the telephony provider and its conversation in the app's database, the notification
 * goes and the open screens load again.
 */
public class MarkAsReadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        long threadId = intent.getLongExtra(SmsReceiver.THREAD_ID, 0L);
        Context appContext = context.getApplicationContext();
        // The id is the thread id cast to int, the same id SmsReceiver posts the notification
        // under. A missing extra gives thread 0.
        NotificationManagerCompat.from(appContext).cancel((int) threadId);
        BuildUtils.runInBackground(() -> {
            ContextHelpers.markRead(appContext, threadId);
            ContextHelpers.getMessagesDB(appContext).conversationsDao().markRead(threadId);
            ContextHelpers.getMessagesDB(appContext).messagesDao().markThreadRead(threadId);
            // Posted last, so the reload sees all three updates.
            new Handler(Looper.getMainLooper()).post(AppHelpers::refreshMessages);
        });
    }
}
