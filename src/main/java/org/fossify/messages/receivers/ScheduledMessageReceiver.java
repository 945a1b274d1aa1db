/*
 * When the alarm's broadcast arrives, goAsync keeps the receiver alive while a new thread works
 * through the job. The thread loads the stored message by id, collects one number per participant,
 * sends, deletes the stored copy and asks the screens to reload. Any exception is shown as an
 * error toast, and the broadcast is always finished.
 */
package org.fossify.messages.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;

import unnamed.AndroidUtils;
import unnamed.CardItem;
import unnamed.ContextHelpers;
import unnamed.MessageBatch;

/**
 * The alarm of a scheduled message is due: the stored message is sent to its participants with
 * its attachments, then dropped from the scheduled ones, and the open screens are told.
 */
public final class ScheduledMessageReceiver extends BroadcastReceiver {
    public static final String SCHEDULED_MESSAGE_ID = "scheduled_message_id";

    @Override
    public void onReceive(Context context, Intent intent) {
        long id = intent.getLongExtra(SCHEDULED_MESSAGE_ID, 0L);
        Context appContext = context.getApplicationContext();
        PendingResult result = goAsync();
        new Thread(() -> {
            try {
                MessageBatch messages = ContextHelpers.getMessagesDB(appContext).messagesDao();
                CardItem message = messages.getMessage(id);
                if (message == null) {
                    // Returning here still runs the finally block, so the broadcast is finished
                    // even when the message is gone.
                    return;
                }
                ArrayList<String> addresses = new ArrayList<>();
                for (Object item : message.participants) {
                    ArrayList<PhoneNumber> numbers = ((SimpleContact) item).getPhoneNumbers();
                    if (!numbers.isEmpty()) {
                        // Only each participant's first number is used. A participant with no
                        // numbers is left out of addresses.
                        addresses.add(numbers.get(0).getNormalizedNumber());
                    }
                }
                ArrayList attachments = message.attachment != null ? message.attachment.getAttachments() : new ArrayList();
                AndroidUtils.sendMessage(appContext, message.body, addresses, message.subscriptionId, attachments, null);
                // The delete runs only after sendMessage returns. If sending throws, the catch
                // skips the delete, so the message stays stored.
                messages.delete(id);
                new android.os.Handler(android.os.Looper.getMainLooper()).post(unnamed.AppHelpers::refreshMessages);
            } catch (Exception e) {
                AndroidUtils.showErrorToast(appContext, e);
            } finally {
                result.finish();
            }
        }).start();
    }
}
