/*
 * Reads the freshly stored MMS row with the same reader the thread screen uses. A blocked message
 * is deleted; any other is passed on, with its text, to SmsReceiver.received. Download errors are
 * only shown to the user.
 */
package org.fossify.messages.receivers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.klinker.android.send_message.MmsReceivedReceiver;

import java.util.ArrayList;
import java.util.HashMap;

import org.fossify.messages.R;

import unnamed.CardItem;
import unnamed.MultiActionCallback;
import unnamed.AndroidUtils;

import kotlin.collections.CollectionsKt;

/**
 * Told by android-smsmms of an incoming MMS (its MMS_RECEIVED broadcast, sent once the library's
 * PushReceiver has had the message downloaded and the library has stored it in the telephony
 * provider's inbox). The stored message is read as the thread screen reads it (MultiActionCallback
 * kind 4); one from a blocked number, or whose text holds a blocked keyword, is dropped from the
 * provider again; any other goes the way of an incoming SMS (SmsReceiver.received): conversation,
 * screens, notification.
 */
public class MmsReceiver extends MmsReceivedReceiver {
    @Override
    public void onMessageReceived(Context context, Uri messageUri) {
        Context appContext = context.getApplicationContext();
        ArrayList<CardItem> read = new ArrayList<>();
        // The reader is given the read list, and the first item in that list is taken once the
        // cursor has been handed over. The contact map is passed in empty.
        MultiActionCallback reader = new MultiActionCallback(appContext, new HashMap<Integer, org.fossify.commons.models.SimpleContact>(), read, (byte) 4);
        String[] columns = {"_id", "msg_box", "date", "read", "thread_id", "sub_id", "st"};
        // Try-with-resources closes the cursor even if the reader throws. A null cursor, or one
        // with no row, leaves read empty.
        try (Cursor cursor = appContext.getContentResolver().query(messageUri, columns, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                reader.invoke(cursor);
            }
        }
        CardItem message = (CardItem) CollectionsKt.firstOrNull(read);
        // Nothing was read, for example because the uri has no row, so nothing is stored, shown or
        // deleted.
        if (message == null) {
            return;
        }
        String address = message.senderPhoneNumber;
        // A null body counts as empty, both for the keyword check and for the notification text.
        String text = message.body != null ? message.body : "";
        if (SmsReceiver.isBlocked(appContext, address, text)) {
            appContext.getContentResolver().delete(messageUri, null, null);
            // Returning right after the delete keeps the message out of the app's database, the
            // screens and the notifications.
            return;
        }
        // a message of pictures alone is told as an MMS
        String body = text.isEmpty() ? appContext.getString(R.string.mms) : text;
        SmsReceiver.received(appContext, message, address, body, message.threadId, message.subscriptionId);
    }

    /** A download that failed stores nothing; the user is told why. */
    @Override
    public void onError(Context context, String error) {
        AndroidUtils.showMessage(context, error);
    }
}
