/*
 * Sends text from ThreadActivity under Robolectric and checks what the SIM's ShadowSmsManager
 * recorded, what the SMS provider registered by StandIns.register stored, and which rows the
 * thread's adapter shows. openThread registers the providers, grants permissions, opens the thread
 * for the addresses and waits for its participants. openAndSend also types the text and presses
 * send. waitForSms and lastRow poll the main looper in 50 ms steps, because sends and list updates
 * finish through background work and posted callbacks. The shadow's last-send record and the
 * dynamic shortcuts are kept across tests, so waits match the expected text or row rather than any
 * send. lastRow is also used by ScheduledMessageTest.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;

import org.fossify.messages.activities.ThreadActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

@RunWith(RobolectricTestRunner.class)
public class SendFromThreadTest {
    // J4 and J16: text typed into a conversation's composer goes out as an SMS to its number when
    // the send button is pressed and shows in the thread at once; the sent report marks it sent
    // and the delivery report delivered, in the open thread too. J21: its shortcut is reported used.
    @Test
    public void sendButtonSendsTheTypedText() throws Exception {
        ThreadActivity activity = openAndSend("On my way");
        SmsManager sim = SmsManager.getSmsManagerForSubscriptionId(1);

        // The short text fits one part, so the multipart send holds exactly one element.
        assertEquals(java.util.List.of("On my way"), shadowOf(sim).getLastSentMultipartTextMessageParams().getParts());
        assertEquals("+15550100", shadowOf(sim).getLastSentMultipartTextMessageParams().getDestinationAddress());

        // J16: the message waits in the outbox until the radio reports it sent.
        android.net.Uri outbox = android.provider.Telephony.Sms.CONTENT_URI;
        // typeOf reads the type of the first row with this body; the row stays in the outbox until
        // the sent report arrives.
        assertEquals(android.provider.Telephony.Sms.MESSAGE_TYPE_OUTBOX, typeOf(outbox, "On my way"));
        // While the send is unconfirmed, the thread's last row is the sending indicator.
        assertTrue(lastRow(activity, row -> row instanceof ThreadSending) instanceof ThreadSending);
        // Robolectric keeps dynamic shortcuts statically, so a shortcut pushed late by an earlier test may be there too.
        assertTrue(RuntimeEnvironment.getApplication().getSystemService(android.content.pm.ShortcutManager.class).getDynamicShortcuts().stream().anyMatch(shortcut -> shortcut.getId().equals(String.valueOf(activity.threadId))));
        // Firing the first sent intent with RESULT_OK stands for the radio's report; idling lets
        // the receiver's posted work update the provider and the thread.
        shadowOf(sim).getLastSentMultipartTextMessageParams().getSentIntents().get(0).send(RuntimeEnvironment.getApplication(), android.app.Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.provider.Telephony.Sms.MESSAGE_TYPE_SENT, typeOf(outbox, "On my way"));
        // After the sent report the message is sent but not yet delivered.
        assertEquals(false, ((SpacerItem) lastRow(activity, row -> row instanceof SpacerItem)).delivered);

        // a GSM status report for the number: status 0, delivered
        byte[] report = {0x00, 0x06, 0x01, 0x08, (byte) 0x91, 0x51, 0x55, 0x10, 0x00, 0x62, 0x21, 0x51, 0x01, 0x00, 0x00, 0x00, 0x62, 0x21, 0x51, 0x01, 0x00, 0x00, 0x00, 0x00};
        // The delivery intent carries the report bytes under "pdu" with format "3gpp", the extras
        // the platform uses for SMS status reports.
        shadowOf(sim).getLastSentMultipartTextMessageParams().getDeliveryIntents().get(0).send(RuntimeEnvironment.getApplication(), android.app.Activity.RESULT_OK, new Intent().putExtra("pdu", report).putExtra("format", "3gpp"));
        // lastRow waits until the last spacer shows delivered, so the open thread updates from the
        // report.
        assertEquals(true, ((SpacerItem) lastRow(activity, row -> row instanceof SpacerItem && ((SpacerItem) row).delivered)).delivered);
    }

    // J4 and J16: a text whose send failed shows "Not sent" in the open thread; touching that row
    // sends it again and the failed copy leaves the thread.
    @Test
    public void failedTextIsSentAgainWhenTouched() throws Exception {
        ThreadActivity activity = openAndSend("Call me");
        ShadowSmsManager sim = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1));
        // RESULT_ERROR_GENERIC_FAILURE makes the send fail, so the thread must show the failed
        // row.
        sim.getLastSentMultipartTextMessageParams().getSentIntents().get(0).send(RuntimeEnvironment.getApplication(), SmsManager.RESULT_ERROR_GENERIC_FAILURE, null);
        Object failed = lastRow(activity, row -> row instanceof IconItem);
        // Clearing the record lets the wait below see only the resend.
        sim.clearLastSentMultipartTextMessageParams();

        android.view.View root = activity.getWindow().getDecorView();
        // Measuring and laying out the window at 400 by 800 makes the RecyclerView create its row
        // views; without a layout, findViewByPosition would find no view for the failed row.
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 800);
        // The failed row's position is its index in the differ's current list.
        activity.getBinding().threadMessagesList.getLayoutManager().findViewByPosition(activity.getAdapter().differ.getCurrentList().indexOf(failed)).performClick();
        for (int i = 0; i < 40 && sim.getLastSentMultipartTextMessageParams() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(java.util.List.of("Call me"), sim.getLastSentMultipartTextMessageParams().getParts());
        // the date row, the new message and its sending row: the failed copy has gone
        lastRow(activity, row -> row instanceof ThreadSending && activity.getAdapter().differ.getCurrentList().size() == 3);
        assertEquals(3, activity.getAdapter().differ.getCurrentList().size());
    }

    /** The thread screen of +15550100, once it has sent the text from its composer. */
    private static ThreadActivity openAndSend(String text) throws Exception {
        // Delivery reports are turned on before sending, so the send carries the delivery intent
        // the first test fires.
        ContextHelpers.getConfig(RuntimeEnvironment.getApplication()).setEnableDeliveryReports(true);
        ThreadActivity activity = openThread("+15550100");

        activity.getBinding().messageHolder.threadTypeMessage.setText(text);
        activity.getBinding().messageHolder.threadSendMessage.performClick();
        // Returns only once this text is the last multipart send, so a send left from an earlier
        // test is not mistaken for it.
        waitForSms(text);
        return activity;
    }

    /** The thread list's last row, once it passes the test (or after five seconds). */
    static Object lastRow(ThreadActivity activity, java.util.function.Predicate<Object> test) throws InterruptedException {
        // The list is read again each round because the differ swaps in a new list whenever the
        // rows change.
        java.util.List rows = activity.getAdapter().differ.getCurrentList();
        // An empty list keeps the loop waiting; after 100 rounds, about five seconds, the last row
        // is returned even if it fails the test, and rows.get throws if the list is still empty.
        for (int i = 0; i < 100 && (rows.isEmpty() || !test.test(rows.get(rows.size() - 1))); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            rows = activity.getAdapter().differ.getCurrentList();
        }
        return rows.get(rows.size() - 1);
    }

    // J7 and J4: two numbers typed joined by ";" make one thread with both as participants, and a
    // text sent there goes to each of them.
    @Test
    public void typedNumbersMakeOneGroupThread() throws Exception {
        StandIns.register();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS, Manifest.permission.READ_CONTACTS);
        org.fossify.messages.activities.NewConversationActivity picker = Robolectric.buildActivity(org.fossify.messages.activities.NewConversationActivity.class).setup().get();
        // The two numbers are joined with ";" in the address field, which must give one thread
        // with both participants.
        picker.getBinding().newConversationAddress.setText("+15557002;+15557003");
        picker.getBinding().newConversationConfirm.performClick();
        // Confirming starts the thread activity, which is then built from that intent.
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 40 && activity.participants.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, activity.participants.size());

        activity.getBinding().messageHolder.threadTypeMessage.setText("Dinner at 8");
        activity.getBinding().messageHolder.threadSendMessage.performClick();
        java.util.List<String> to = new java.util.ArrayList<>();
        // The provider is polled for rows with the body, sorted by address, until two rows exist;
        // clearing each round stops repeated reads from adding duplicates.
        for (int i = 0; i < 40 && to.size() < 2; i++) {
            Thread.sleep(50);
            to.clear();
            try (android.database.Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(android.provider.Telephony.Sms.CONTENT_URI, new String[]{"address"}, "body = ?", new String[]{"Dinner at 8"}, "address")) {
                while (cursor.moveToNext()) {
                    to.add(cursor.getString(0));
                }
            }
        }
        // Sorting by address gives a fixed order, so the list can be compared directly.
        assertEquals(java.util.List.of("+15557002", "+15557003"), to);
        // J12: with group messages as MMS off (the default), no MMS
        assertNull(shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).getLastSentMultimediaMessageParams());
    }

    // J4 and J12: with Send on Enter on, the Enter key in the composer sends its text; with
    // accents removed, the text goes without its accents and diacritics.
    @Test
    public void enterSendsTheTextWithoutAccents() throws Exception {
        // Both settings are stored before the thread is opened.
        ContextHelpers.getConfig(RuntimeEnvironment.getApplication()).setSendOnEnter(true);
        ContextHelpers.getConfig(RuntimeEnvironment.getApplication()).setUseSimpleCharacters(true);
        ThreadActivity activity = openThread("+15550100");

        activity.getBinding().messageHolder.threadTypeMessage.setText("Ça déjà vu");
        // Only ACTION_DOWN of Enter is dispatched, and that alone must send the text.
        activity.getBinding().messageHolder.threadTypeMessage.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));

        // Removing accents maps "Ça déjà vu" to "Ca deja vu": Ç becomes C, é becomes e, and à
        // becomes a.
        assertEquals(java.util.List.of("Ca deja vu"), shadowOf(waitForSms("Ca deja vu")).getLastSentMultipartTextMessageParams().getParts());
    }

    // J4 and J12: with long messages as MMS on, a text that needs three SMS goes out as one MMS.
    @Test
    public void longTextGoesAsOneMms() throws Exception {
        ThreadActivity activity = openThread("+15550100");
        ContextHelpers.getConfig(activity).setSendLongMessageMms(true);

        // 400 characters need three GSM parts of at most 153 characters each (153 + 153 + 94), so
        // with long messages as MMS turned on, a single MMS is expected.
        activity.getBinding().messageHolder.threadTypeMessage.setText("a".repeat(400));
        activity.getBinding().messageHolder.threadSendMessage.performClick();
        SmsManager sim = SmsManager.getSmsManagerForSubscriptionId(1);
        for (int i = 0; i < 40 && shadowOf(sim).getLastSentMultimediaMessageParams() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // An MMS must be recorded and no multipart text, so the long text was not also sent as
        // SMS.
        assertNotNull(shadowOf(sim).getLastSentMultimediaMessageParams());
        assertNull(shadowOf(sim).getLastSentMultipartTextMessageParams());
    }

    /** The thread of the addresses, opened once its participants are read. */
    private static ThreadActivity openThread(String... addresses) throws InterruptedException {
        StandIns.register();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS, Manifest.permission.READ_CONTACTS);
        // Set.of rejects duplicate addresses with an IllegalArgumentException, so callers must
        // pass distinct numbers.
        long threadId = android.provider.Telephony.Threads.getOrCreateThreadId(RuntimeEnvironment.getApplication(), java.util.Set.of(addresses));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreadActivity.class).putExtra("thread_id", threadId);
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class, intent).setup().get();
        // participants fill in after the thread loads; the loop gives it about two seconds.
        for (int i = 0; i < 40 && activity.participants.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** The SIM's SmsManager, once it has sent a text. */
    /** The SIM's SmsManager, once the text is its last sent (a send left over from another test may come first). */
    private static SmsManager waitForSms(String text) throws InterruptedException {
        SmsManager sim = SmsManager.getSmsManagerForSubscriptionId(1);
        // The recorded parts are joined before the comparison, so a text split across several
        // parts still matches.
        for (int i = 0; i < 40 && (shadowOf(sim).getLastSentMultipartTextMessageParams() == null
                || !String.join("", shadowOf(sim).getLastSentMultipartTextMessageParams().getParts()).equals(text)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return sim;
    }

    private static int typeOf(android.net.Uri uri, String body) {
        // Reads the type column of the first row whose body matches; the query has no ordering.
        try (android.database.Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(uri, new String[]{"type"}, "body = ?", new String[]{body}, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    // J4: text left in the composer is kept as the thread's draft and comes back when the thread is
    // opened again.
    @Test
    public void unsentTextComesBackAsDraft() throws Exception {
        StandIns.register();
        // Only read permissions are granted, because this test sends nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
        long threadId = android.provider.Telephony.Threads.getOrCreateThreadId(RuntimeEnvironment.getApplication(), "+15550100");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreadActivity.class).putExtra("thread_id", threadId);
        org.robolectric.android.controller.ActivityController<ThreadActivity> first = Robolectric.buildActivity(ThreadActivity.class, intent).setup();
        first.get().getBinding().messageHolder.threadTypeMessage.setText("half written");
        // Pausing, stopping and destroying the first screen makes it store the typed text as the
        // draft before the screen is reopened.
        first.pause().stop().destroy();
        DraftMessage[] stored = new DraftMessage[1];
        // The drafts table is polled on a short-lived thread, up to 40 times, until the draft for
        // this thread appears, so the reopened screen has a draft to load.
        for (int i = 0; i < 40 && stored[0] == null; i++) {
            Thread read = new Thread(() -> stored[0] = ContextHelpers.getMessagesDB(RuntimeEnvironment.getApplication()).draftsDao().getDraftById(threadId));
            read.start();
            read.join();
            Thread.sleep(50);
        }

        ThreadActivity again = Robolectric.buildActivity(ThreadActivity.class, intent).setup().get();
        // Waits until the reopened composer shows text, because the draft arrives after setup.
        for (int i = 0; i < 40 && again.getBinding().messageHolder.threadTypeMessage.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("half written", again.getBinding().messageHolder.threadTypeMessage.getText().toString());
    }

    // J4: the composer's "+" opens the attachment panel with its eight labelled entries; a picture
    // picked from it shows as the composer's attachment and makes the message sendable.
    @Test
    public void pickedPictureBecomesAnAttachment() throws Exception {
        StandIns.register();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
        long threadId = android.provider.Telephony.Threads.getOrCreateThreadId(RuntimeEnvironment.getApplication(), "+15550100");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreadActivity.class).putExtra("thread_id", threadId);
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class, intent).setup().get();
        java.io.File picture = new java.io.File(activity.getFilesDir(), "photo.png");
        // The file holds the first four bytes of the PNG signature.
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});

        activity.getBinding().messageHolder.threadAddAttachment.performClick();
        AttachmentPickerBinding panel = activity.getBinding().messageHolder.attachmentPicker;
        assertEquals(android.view.View.VISIBLE, activity.getBinding().messageHolder.attachmentPickerHolder.getVisibility());
        java.util.List<String> labels = new java.util.ArrayList<>();
        for (int i = 0; i < panel.rootView.getChildCount(); i++) {
            // Only LinearLayout children count as entries; other children of the panel are
            // skipped.
            if (panel.rootView.getChildAt(i) instanceof android.widget.LinearLayout entry) {
                assertTrue(((android.widget.ImageView) entry.getChildAt(0)).getDrawable() != null);
                labels.add(((android.widget.TextView) entry.getChildAt(1)).getText().toString());
            }
        }
        // The labels must come in this order, as the panel lays them out.
        assertEquals(java.util.List.of("Choose photo", "Choose video", "Contact", "File", "Record audio", "Record video", "Schedule message", "Take photo"), labels);
        panel.choosePhoto.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The pick request is answered with RESULT_OK and the file's URI, as a gallery app would
        // answer it.
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.getAttachmentsAdapter().attachments.size());
        // A picture alone, with no text typed, must make the send button enabled.
        assertEquals(true, activity.getBinding().messageHolder.threadSendMessage.isEnabled());
    }
}
