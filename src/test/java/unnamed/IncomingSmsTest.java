/*
 * Sends real SMS_DELIVER broadcasts built from hand-made GSM PDUs and checks what the app does
 * with them. The first test blocks one number and one keyword, then sends three messages and
 * checks that only the third is stored and notified. It then fires the notification's mark-read
 * and reply actions, the reply with a thread screen open. The second test opens a long thread at
 * its end and checks that a new incoming message is shown and scrolled to. Work runs partly off
 * the main thread, so every check polls the main looper with a bounded number of tries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.BlockedNumberContract;
import android.provider.Telephony;
import android.telephony.SmsManager;

import androidx.core.app.RemoteInput;

import com.android.internal.telephony.GsmAlphabet;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashSet;

import org.fossify.messages.activities.ThreadActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSmsManager;

@RunWith(RobolectricTestRunner.class)
public class IncomingSmsTest {
    // J15: an incoming SMS is stored and notified with actions that mark it read and send a reply,
    // which shows at once in the open thread; one from a blocked number or with a blocked keyword
    // is dropped.
    @Test
    public void incomingSmsIsStoredAndNotifiedUnlessBlocked() throws Exception {
        StandIns.register();
        Application context = RuntimeEnvironment.getApplication();
        ContentValues blocked = new ContentValues();
        blocked.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, "5550199");
        context.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, blocked);
        // commit writes synchronously, so the keyword is in the preferences before the first
        // broadcast arrives.
        ContextHelpers.getConfig(context).prefs.edit().putStringSet("blocked_keywords", new HashSet<>(Arrays.asList("lottery"))).commit();

        context.sendBroadcast(smsDeliver("5550199", "hi from a blocked number"));
        // The keyword is stored lower case and the text has it upper case, so this message being
        // dropped shows the match ignores case.
        context.sendBroadcast(smsDeliver("5550123", "You won the LOTTERY"));
        context.sendBroadcast(smsDeliver("5550100", "see you at noon"));
        ShadowNotificationManager notifications = shadowOf(context.getSystemService(NotificationManager.class));
        // Polls up to 100 times at 50 ms, about 5 seconds, until any notification is posted.
        for (int i = 0; i < 100 && notifications.getAllNotifications().isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        long threadId;
        try (Cursor inbox = context.getContentResolver().query(Telephony.Sms.Inbox.CONTENT_URI, new String[]{"address", "body", "thread_id"}, null, null, null)) {
            // Only "5550100" survives, so both the blocked-number and the blocked-keyword messages
            // were dropped before storage.
            assertEquals(1, inbox.getCount());
            inbox.moveToFirst();
            assertEquals("5550100", inbox.getString(0));
            assertEquals("see you at noon", inbox.getString(1));
            threadId = inbox.getLong(2);
            ConversationItem[] stored = new ConversationItem[1];
            Thread read = new Thread(() -> stored[0] = ContextHelpers.getMessagesDB(context).conversationsDao().getConversationWithThreadId(threadId));
            read.start();
            read.join();
            assertEquals("see you at noon", stored[0].snippet);
        }
        assertEquals(1, notifications.getAllNotifications().size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("see you at noon", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The first action is the reply; carrying remote inputs is what lets text be typed into
        // the notification.
        Notification.Action reply = notification.actions[0];
        assertNotNull(reply.getRemoteInputs());

        // Mark as read: the notification goes and the message is read.
        context.sendBroadcast(shadowOf(notification.actions[1].actionIntent).getSavedIntent());
        int unread = 1;
        // Polls the provider's unread inbox count until it reaches 0, up to about 5 seconds.
        for (int i = 0; i < 100 && unread > 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            try (Cursor cursor = context.getContentResolver().query(Telephony.Sms.Inbox.CONTENT_URI, null, "read = 0", null, null)) {
                unread = cursor.getCount();
            }
        }
        assertEquals(0, unread);
        assertEquals(0, notifications.getAllNotifications().size());

        // The reply typed in the notification is sent to the sender and shows in the open thread.
        shadowOf(context).grantPermissions(android.Manifest.permission.READ_SMS, android.Manifest.permission.READ_CONTACTS);
        // The thread screen is opened on the thread of the stored message, so the reply can be
        // seen arriving there.
        ThreadActivity thread = Robolectric.buildActivity(ThreadActivity.class, new Intent(context, ThreadActivity.class).putExtra("thread_id", threadId)).setup().get();
        // Waits until the thread shows a message row before the reply is sent.
        SendFromThreadTest.lastRow(thread, row -> row instanceof CardItem);
        Intent replyIntent = shadowOf(reply.actionIntent).getSavedIntent();
        Bundle typed = new Bundle();
        typed.putCharSequence(reply.getRemoteInputs()[0].getResultKey(), "on my way");
        // Puts "on my way" into the intent under the remote input's result key, as the system does
        // when the user types in the notification.
        RemoteInput.addResultsToIntent(new RemoteInput[]{new RemoteInput.Builder(reply.getRemoteInputs()[0].getResultKey()).build()}, replyIntent, typed);
        context.sendBroadcast(replyIntent);
        // Subscription 1 matches the "subscription" extra set by smsDeliver, so the reply should
        // go out on that SmsManager.
        ShadowSmsManager sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1));
        for (int i = 0; i < 100 && sms.getLastSentMultipartTextMessageParams() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals("5550100", sms.getLastSentMultipartTextMessageParams().getDestinationAddress());
        // The sent text may be split into parts, so they are joined before comparing.
        assertEquals("on my way", String.join("", sms.getLastSentMultipartTextMessageParams().getParts()));
        // A ThreadSending row at the end shows the reply in the open thread at once.
        assertTrue(SendFromThreadTest.lastRow(thread, row -> row instanceof ThreadSending) instanceof ThreadSending);
    }

    // J15: an SMS that comes in while its thread is open at its end shows there, scrolled to.
    @Test
    public void incomingSmsScrollsAnOpenThreadAtItsEnd() throws Exception {
        StandIns.register();
        Application context = RuntimeEnvironment.getApplication();
        ContentValues sms = new ContentValues();
        sms.put("address", "5550100");
        sms.put("type", 1);
        // Thirty messages a minute apart give the thread many rows, so being at its end is a real
        // position in a long list.
        for (int i = 0; i < 30; i++) {
            sms.put("body", "message " + i);
            sms.put("date", 1700000000000L + i * 60000L);
            context.getContentResolver().insert(Telephony.Sms.CONTENT_URI, sms);
        }
        // The same address gives back the thread the inserts used.
        long threadId = Telephony.Threads.getOrCreateThreadId(context, "5550100");
        shadowOf(context).grantPermissions(android.Manifest.permission.READ_SMS, android.Manifest.permission.READ_CONTACTS);
        ThreadActivity thread = Robolectric.buildActivity(ThreadActivity.class, new Intent(context, ThreadActivity.class).putExtra("thread_id", threadId)).setup().get();
        // Waits until "message 29", the newest, is the last row, meaning the thread is open at its
        // end.
        SendFromThreadTest.lastRow(thread, row -> row instanceof CardItem && ((CardItem) row).body.equals("message 29"));

        context.sendBroadcast(smsDeliver("5550100", "the newest one"));
        SendFromThreadTest.lastRow(thread, row -> row instanceof CardItem && ((CardItem) row).body.equals("the newest one"));
        ShadowLooper.idleMainLooper();

        androidx.recyclerview.widget.LinearLayoutManager rows = (androidx.recyclerview.widget.LinearLayoutManager) thread.getBinding().threadMessagesList.getLayoutManager();
        // The last visible position equals the last index, so the list scrolled to the new
        // message.
        assertEquals(thread.getAdapter().getItemCount() - 1, rows.findLastVisibleItemPosition());
    }

    /** The SMS_DELIVER broadcast of a GSM SMS-DELIVER PDU from the number with the text. */
    private static Intent smsDeliver(String from, String text) throws Exception {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        // The address-length byte counts digits, not bytes, so "5550100" gives 7.
        pdu.write(new byte[]{0x00, 0x04, (byte) from.length(), (byte) 0x81});
        // Digits are stored two per byte, so an odd count is padded with F.
        String digits = from.length() % 2 == 0 ? from : from + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            // Each pair goes in with its digits swapped, so "5550100" → "5550100F" → bytes 0x55,
            // 0x05, 0x01, 0xF0.
            pdu.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        pdu.write(new byte[]{0x00, 0x00, 0x62, 0x21, 0x51, 0x01, 0x00, 0x00, 0x00});
        pdu.write(GsmAlphabet.stringToGsm7BitPacked(text));
        // "pdus" holds one PDU, "format" marks it as 3GPP, and "subscription" 1 is the SIM the
        // reply test later sends from.
        return new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION)
                .putExtra("pdus", new Object[]{pdu.toByteArray()})
                .putExtra("format", "3gpp")
                .putExtra("subscription", 1);
    }
}
