/*
 * Follows a scheduled message from the thread screen to its send. The first test calls
 * ThreadActionClickListener on a fresh thread screen with one participant set by hand. The second
 * uses the send button of a conversation that already has a message. In both, the alarm the app
 * set is taken from ShadowAlarmManager, and its PendingIntent's saved intent is broadcast
 * directly, without waiting for the trigger time. The SIM's ShadowSmsManager is then polled until
 * it has recorded a send.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.telephony.SmsManager;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;
import org.fossify.messages.R;
import org.fossify.messages.activities.ThreadActivity;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;

import kotlin.collections.CollectionsKt;

@RunWith(RobolectricTestRunner.class)
public class ScheduledMessageTest {
    // J5: the schedule button stores the typed text as a scheduled message of a new conversation,
    // shows it in the thread and empties the composer; when due, the message is sent.
    @Test
    public void scheduleButtonStoresMessageThenSendsItWhenDue() throws Exception {
        StandIns.register();
        ActivityController<ThreadActivity> controller = Robolectric.buildActivity(ThreadActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        ThreadActivity activity = controller.setup().get();
        activity.setContentView(activity.getBinding().getRoot());
        // The participant has the single number 5550100, which the alarm's send must use as the
        // destination.
        activity.participants.add(new SimpleContact(1, 1, "Ann", "", CollectionsKt.arrayListOf(new PhoneNumber[]{new PhoneNumber("5550100", 2, "", "5550100", false)}), new java.util.ArrayList<>(), new java.util.ArrayList<>()));
        activity.getBinding().messageHolder.threadTypeMessage.setText("see you at noon");
        // Zeroing the milliseconds makes the seconds-based stored date exact: for example
        // 1700000000000 ms becomes 1700000000 s with nothing lost.
        DateTime when = DateTime.now().plusDays(1).withMillisOfSecond(0);
        activity.scheduledDateTime = when;

        // The listener's send runs inline when it is not on the main thread.
        Thread click = new Thread(() -> new ThreadActionClickListener(activity, (byte) 8).onClick(null));
        // join waits until the listener's work is finished before the main looper is idled to
        // apply what it posted.
        click.start();
        click.join();
        ShadowLooper.idleMainLooper();

        assertEquals(1, activity.messages.size());
        CardItem message = activity.messages.get(0);
        assertTrue(message.isScheduled);
        assertEquals("see you at noon", message.body);
        // message.date holds seconds, so the scheduled millis are divided by 1000.
        assertEquals((int) (when.getMillis() / 1000), message.date);
        ConversationItem[] stored = new ConversationItem[1];
        // The DAO is read on a separate thread and joined, keeping the query off the test's
        // thread.
        Thread read = new Thread(() -> stored[0] = ContextHelpers.getMessagesDB(activity).conversationsDao().getConversationWithThreadId(activity.threadId));
        read.start();
        read.join();
        ConversationItem conversation = stored[0];
        assertEquals("see you at noon", conversation.snippet);
        assertEquals("Ann", conversation.title);
        assertEquals("", activity.getBinding().messageHolder.threadTypeMessage.getText().toString());

        // When due, the alarm's receiver sends the message to the participant.
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The alarm must trigger at the exact scheduled millisecond.
        assertEquals(when.getMillis(), alarm.getTriggerAtMs());
        activity.sendBroadcast(shadowOf(alarm.operation).getSavedIntent());
        ShadowSmsManager sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1));
        // Up to 100 rounds of 50 ms, about five seconds; either kind of send ends the wait,
        // because the shadow records single and multipart sends separately.
        for (int i = 0; i < 100 && sms.getLastSentTextMessageParams() == null && sms.getLastSentMultipartTextMessageParams() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // Reads the destination from whichever kind of send was recorded.
        String sentTo = sms.getLastSentTextMessageParams() != null ? sms.getLastSentTextMessageParams().getDestinationAddress() : sms.getLastSentMultipartTextMessageParams().getDestinationAddress();
        assertEquals("5550100", sentTo);
    }

    // J5 and J16: a message scheduled in an open conversation shows as scheduled, with no sending
    // row; once its alarm has sent it and the radio reported it sent, the thread shows it as an
    // ordinary sent message.
    @Test
    public void scheduledMessageShowsAsSentOnceItsAlarmSentIt() throws Exception {
        StandIns.register();
        android.app.Application context = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(android.Manifest.permission.READ_SMS, android.Manifest.permission.SEND_SMS, android.Manifest.permission.READ_CONTACTS);
        android.content.ContentValues sms = new android.content.ContentValues();
        sms.put("address", "+15550100");
        sms.put("body", "lunch tomorrow?");
        sms.put("date", 1700000000000L);
        // Type 1 is Telephony's inbox type, so the thread opens with one received message.
        sms.put("type", 1);
        context.getContentResolver().insert(android.provider.Telephony.Sms.CONTENT_URI, sms);
        long threadId = android.provider.Telephony.Threads.getOrCreateThreadId(context, "+15550100");
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class, new android.content.Intent(context, ThreadActivity.class).putExtra("thread_id", threadId)).setup().get();
        // Waits until that message's card is the last row, so the thread has loaded before
        // anything is scheduled.
        SendFromThreadTest.lastRow(activity, row -> row instanceof CardItem);

        // Setting these fields directly makes the send button schedule the text instead of sending
        // it.
        activity.isScheduledMessage = true;
        activity.scheduledDateTime = DateTime.now().plusDays(1).withMillisOfSecond(0);
        activity.getBinding().messageHolder.threadTypeMessage.setText("see you at noon");
        activity.getBinding().messageHolder.threadSendMessage.performClick();
        CardItem scheduled = (CardItem) SendFromThreadTest.lastRow(activity, row -> row instanceof CardItem && ((CardItem) row).isScheduled);
        assertEquals("see you at noon", scheduled.body);

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // Broadcasting the saved intent runs the alarm's receiver at once.
        activity.sendBroadcast(shadowOf(alarm.operation).getSavedIntent());
        ShadowSmsManager sim = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1));
        for (int i = 0; i < 100 && sim.getLastSentMultipartTextMessageParams() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // the scheduled row has become the sent text, going out
        assertTrue(SendFromThreadTest.lastRow(activity, row -> row instanceof ThreadSending) instanceof ThreadSending);
        // Firing the sent intent with RESULT_OK reports success as the radio would, after which
        // the sending row must become a spacer.
        sim.getLastSentMultipartTextMessageParams().getSentIntents().get(0).send(context, android.app.Activity.RESULT_OK, null);

        assertTrue(SendFromThreadTest.lastRow(activity, row -> row instanceof SpacerItem) instanceof SpacerItem);
        CardItem sent = activity.messages.get(activity.messages.size() - 1);
        assertEquals("see you at noon", sent.body);
        assertEquals(false, sent.isScheduled);
        // Only the received and the sent message remain; no scheduled copy is left.
        assertEquals(2, activity.messages.size());
    }
}
