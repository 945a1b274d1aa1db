/*
 * onReceive joins the parts of an incoming SMS. On a background thread kept alive by goAsync, it
 * runs the block check and then receive, which inserts the message into the provider and reads it
 * back. received then updates the app's database, reloads the screens and has showNotification
 * build the notification. isBlocked and received are package-level so that MmsReceiver can share
 * them. The notification id, the PendingIntent request codes and the custom channel id all come
 * from the thread id, which the two action receivers read back from the extras set here.
 */
package org.fossify.messages.receivers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.RemoteInput;

import java.util.Locale;

import org.fossify.messages.R;
import org.fossify.messages.activities.ThreadActivity;

import unnamed.AndroidUtils;
import unnamed.CardItem;
import unnamed.ContextHelpers;
import unnamed.Config;
import unnamed.AppHelpers;
import unnamed.PhoneFormatter;
import unnamed.ReplyRunnable;

import kotlin.collections.CollectionsKt;

/**
 * Told by the platform of an incoming text message (SMS_DELIVER, sent only to the default SMS
 * app). A message from a blocked number, or whose text holds a blocked keyword, is dropped; any
 * other is stored in the telephony provider's inbox, its conversation brought up to date in the
 * app's database (and out of the archive, unless the settings keep it there), the open screens told, and the thread's notification posted with a direct
 * reply and a mark-as-read action. MmsReceiver hands a stored MMS on to the same steps.
 */
public class SmsReceiver extends BroadcastReceiver {
    /**
     * These extra keys are shared with the receivers and the screen started from the notification.
     * A renamed key would leave the other side reading its default value.
     */
    public static final String THREAD_ID = "thread_id";
    public static final String THREAD_NUMBER = "thread_number";
    public static final String SUBSCRIPTION_ID = "subscription_id";
    /** The RemoteInput key of the reply typed in the notification. */
    public static final String REPLY = "reply";

    @Override
    public void onReceive(Context context, Intent intent) {
        SmsMessage[] parts = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (parts == null || parts.length == 0 || parts[0] == null) {
            return;
        }
        // The address and the send time come from the first part, and the parts' texts are joined
        // in order. For example, parts "Hello " and "world" give "Hello world".
        String address = parts[0].getOriginatingAddress();
        StringBuilder text = new StringBuilder();
        for (SmsMessage part : parts) {
            text.append(part.getMessageBody());
        }
        String body = text.toString();
        long dateSent = parts[0].getTimestampMillis();
        int subscriptionId = intent.getIntExtra("subscription", -1);
        Context appContext = context.getApplicationContext();
        // goAsync lets the broadcast outlive onReceive, so the provider and database work can run
        // off the main thread. The finally block always releases it, even when receive throws.
        PendingResult result = goAsync();
        new Thread(() -> {
            try {
                if (!isBlocked(appContext, address, body)) {
                    receive(appContext, address, body, dateSent, subscriptionId);
                }
            } finally {
                result.finish();
            }
        }).start();
    }

    /** True when the sender is a blocked number or the text holds a blocked keyword. */
    static boolean isBlocked(Context context, String address, String body) {
        if (AndroidUtils.isBlocked(context, address, AndroidUtils.getBlockedNumbers(context))) {
            return true;
        }
        // Text and keyword are both lower-cased in the default locale, so case is ignored: the
        // keyword "Prize" blocks "you won a PRIZE".
        String lowerBody = body.toLowerCase(Locale.getDefault());
        for (String keyword : ContextHelpers.getConfig(context).getBlockedKeywords()) {
            if (lowerBody.contains(keyword.toLowerCase(Locale.getDefault()))) {
                return true;
            }
        }
        return false;
    }

    private static void receive(Context context, String address, String body, long dateSent, int subscriptionId) {
        // Finds the provider's thread for this address, creating one if there is none, so the
        // inserted row joins the right conversation.
        long threadId = Telephony.Threads.getOrCreateThreadId(context, address);
        ContentValues values = new ContentValues();
        values.put(Telephony.Sms.ADDRESS, address);
        values.put(Telephony.Sms.BODY, body);
        // DATE is the time this device received the message; DATE_SENT is the sender's timestamp,
        // taken from the first part.
        values.put(Telephony.Sms.DATE, System.currentTimeMillis());
        values.put(Telephony.Sms.DATE_SENT, dateSent);
        // Stored as unread and unseen, so it counts as new until it is marked read.
        values.put(Telephony.Sms.READ, 0);
        values.put(Telephony.Sms.SEEN, 0);
        values.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_INBOX);
        values.put(Telephony.Sms.SUBSCRIPTION_ID, subscriptionId);
        values.put(Telephony.Sms.THREAD_ID, threadId);
        context.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, values);
        // Reads the thread's messages back as the app models them and takes the first, or null
        // when none come back; received accepts null.
        CardItem message = (CardItem) CollectionsKt.firstOrNull(ContextHelpers.queryItems(context, threadId, 0, 1, 2));
        received(context, message, address, body, threadId, subscriptionId);
    }

    /**
     * What follows the storing of an incoming SMS or MMS (message is the app's reading of it, or
     * null): the app's copies brought up to date, the open screens told, the notification posted.
     */
    static void received(Context context, CardItem message, String address, String body, long threadId, int subscriptionId) {
        // the app's own copies: the message, as the reply task keeps its own, and the conversation
        if (message != null) {
            // Skipped when the reading is null; the conversation update and the notification still
            // follow.
            ContextHelpers.getMessagesDB(context).messagesDao().put(message);
        }
        ContextHelpers.refreshConversation(threadId, context, null);
        // a new message takes its conversation out of the archive unless the setting keeps it there
        if (!ContextHelpers.getConfig(context).getKeepConversationsArchived()) {
            ContextHelpers.getMessagesDB(context).conversationsDao().unarchive(threadId);
        }
        // Posted to the main looper, because onReceive calls this from a background thread.
        new Handler(Looper.getMainLooper()).post(AppHelpers::refreshMessages);

        // The title is the first value of getSenderInfo's pair. The photo is looked up by the
        // address as PhoneFormatter formats it.
        String sender = ContextHelpers.getSenderInfo(context, address).first;
        Bitmap photo = ContextHelpers.loadBitmap(context, new PhoneFormatter(context, (byte) 14).format(address));
        showNotification(context, address, sender, body, threadId, subscriptionId, photo);
    }

    /**
     * The thread's notification (its id is the thread's, as the reply's): on the thread's own
     * channel when the conversation has custom notifications, shown on the lock screen as the
     * setting says.
     */
    private static void showNotification(Context context, String address, String sender, String body, long threadId, int subscriptionId, Bitmap photo) {
        Config config = ContextHelpers.getConfig(context);
        // A thread with custom notifications has its own channel, whose id is the thread id as a
        // string. Every other thread uses the shared channel.
        String channelId = String.valueOf(threadId);
        if (!config.getThreadIdSet().contains(channelId)) {
            channelId = ReplyRunnable.CHANNEL_ID;
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            // Creating a channel that already exists changes at most its name and description, so
            // calling this on every message keeps the user's channel settings.
            manager.createNotificationChannel(new NotificationChannel(channelId, context.getString(R.string.messages_channel), NotificationManager.IMPORTANCE_HIGH));
        }
        // One request code per thread keeps each thread's PendingIntents apart.
        // FLAG_UPDATE_CURRENT makes a newer message replace the extras of that thread's earlier
        // intents. The cast keeps only the low 32 bits of the thread id.
        int requestCode = (int) threadId;
        // Mutable because the system writes the typed reply into this intent when it is sent. The
        // open and mark-read intents take nothing back, so they stay immutable.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;

        Intent open = new Intent(context, ThreadActivity.class)
                .putExtra(THREAD_ID, threadId)
                .putExtra("thread_title", sender)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent openIntent = PendingIntent.getActivity(context, requestCode, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent reply = new Intent(context, DirectReplyReceiver.class)
                .putExtra(THREAD_ID, threadId)
                .putExtra(THREAD_NUMBER, address)
                .putExtra(SUBSCRIPTION_ID, subscriptionId);
        NotificationCompat.Action replyAction = new NotificationCompat.Action.Builder(android.R.drawable.ic_menu_send, context.getString(R.string.reply),
                PendingIntent.getBroadcast(context, requestCode, reply, flags))
                .addRemoteInput(new RemoteInput.Builder(REPLY).setLabel(context.getString(R.string.reply)).build())
                .setAllowGeneratedReplies(true)
                .build();

        // This shares its request code with the reply broadcast, but the two target different
        // receivers, so they stay separate PendingIntents.
        Intent markRead = new Intent(context, MarkAsReadReceiver.class).putExtra(THREAD_ID, threadId);
        PendingIntent markReadIntent = PendingIntent.getBroadcast(context, requestCode, markRead, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.sym_action_chat)
                .setContentTitle(sender)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setLargeIcon(photo)
                .setContentIntent(openIntent)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .addAction(replyAction)
                .addAction(android.R.drawable.ic_menu_view, context.getString(R.string.mark_as_read), markReadIntent);
        // 1: sender and message, 2: sender only, 3: nothing
        int visibility = config.getLockScreenVisibility();
        if (visibility == 1) {
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        } else if (visibility == 2) {
            // Private limits the lock screen to a public copy that shows only the sender as its
            // title, without the text.
            builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                    .setPublicVersion(new NotificationCompat.Builder(context, channelId)
                            .setSmallIcon(android.R.drawable.sym_action_chat)
                            .setContentTitle(sender)
                            .build());
        } else {
            // Any other setting value, not only 3, hides the notification from the lock screen.
            builder.setVisibility(NotificationCompat.VISIBILITY_SECRET);
        }
        try {
            // Uses the same int id as the request code, so a new message in the thread replaces
            // its notification instead of stacking. MarkAsReadReceiver cancels by this same id.
            NotificationManagerCompat.from(context).notify((int) threadId, builder.build());
        } catch (SecurityException noPermission) {
            // without the notification permission the message is stored but not shown
        }
    }
}
