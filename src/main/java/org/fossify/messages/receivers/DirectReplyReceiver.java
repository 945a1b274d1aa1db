/*
 * Takes the reply typed into a notification. When both the text and the sender's number are
 * present, it hands them, with the thread id and the subscription, to a background
 * ReplyNotificationTask.
 */
package org.fossify.messages.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.RemoteInput;

import unnamed.BuildUtils;
import unnamed.ReplyNotificationTask;
import unnamed.ValueRef;

/**
 * The reply action of an incoming message's notification: the text typed there is sent to the
 * sender in the background by ReplyNotificationTask, which stores it, marks the thread read and
 * shows the notification again with the reply.
 */
public class DirectReplyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle results = RemoteInput.getResultsFromIntent(intent);
        // Results are null when the intent arrived without remote input; that case is treated like
        // an empty reply and ignored.
        CharSequence text = results != null ? results.getCharSequence(SmsReceiver.REPLY) : null;
        String address = intent.getStringExtra(SmsReceiver.THREAD_NUMBER);
        if (text == null || text.length() == 0 || address == null) {
            return;
        }
        long threadId = intent.getLongExtra(SmsReceiver.THREAD_ID, 0L);
        ValueRef body = new ValueRef();
        body.value = text.toString();
        ValueRef subscriptionId = new ValueRef();
        // Defaults to -1 when the extra is missing.
        subscriptionId.value = intent.getIntExtra(SmsReceiver.SUBSCRIPTION_ID, -1);
        // The application context is handed on because the task keeps running after onReceive has
        // returned.
        BuildUtils.runInBackground(new ReplyNotificationTask(context.getApplicationContext(), body, address, subscriptionId, threadId));
    }
}
