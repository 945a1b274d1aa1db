package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

@RunWith(RobolectricTestRunner.class)
public class SendFromThreadTest {
    // J4 and J16: text typed into a conversation's composer goes out as an SMS to its number when
    // the send button is pressed, and the sent report marks it sent.
    @Test
    public void sendButtonSendsTheTypedText() throws Exception {
        ThreadActivity activity = openThread("+15550100");

        activity.getBinding().messageHolder.threadTypeMessage.setText("On my way");
        activity.getBinding().messageHolder.threadSendMessage.performClick();
        SmsManager sim = waitForSms();

        assertEquals(java.util.List.of("On my way"), shadowOf(sim).getLastSentMultipartTextMessageParams().getParts());
        assertEquals("+15550100", shadowOf(sim).getLastSentMultipartTextMessageParams().getDestinationAddress());

        // J16: the message waits in the outbox until the radio reports it sent.
        android.net.Uri outbox = android.provider.Telephony.Sms.CONTENT_URI;
        assertEquals(android.provider.Telephony.Sms.MESSAGE_TYPE_OUTBOX, typeOf(outbox, "On my way"));
        shadowOf(sim).getLastSentMultipartTextMessageParams().getSentIntents().get(0).send(RuntimeEnvironment.getApplication(), android.app.Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.provider.Telephony.Sms.MESSAGE_TYPE_SENT, typeOf(outbox, "On my way"));
    }

    // J4 and J12: with Send on Enter on, the Enter key in the composer sends its text; with
    // accents removed, the text goes without its accents and diacritics.
    @Test
    public void enterSendsTheTextWithoutAccents() throws Exception {
        ColorMath.getConfig(RuntimeEnvironment.getApplication()).setSendOnEnter(true);
        ColorMath.getConfig(RuntimeEnvironment.getApplication()).setUseSimpleCharacters(true);
        ThreadActivity activity = openThread("+15550100");

        activity.getBinding().messageHolder.threadTypeMessage.setText("Ça déjà vu");
        activity.getBinding().messageHolder.threadTypeMessage.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));

        assertEquals(java.util.List.of("Ca deja vu"), shadowOf(waitForSms()).getLastSentMultipartTextMessageParams().getParts());
    }

    // J4 and J12: with long messages as MMS on, a text that needs three SMS goes out as one MMS.
    @Test
    public void longTextGoesAsOneMms() throws Exception {
        ThreadActivity activity = openThread("+15550100");
        ColorMath.getConfig(activity).setSendLongMessageMms(true);

        activity.getBinding().messageHolder.threadTypeMessage.setText("a".repeat(400));
        activity.getBinding().messageHolder.threadSendMessage.performClick();
        SmsManager sim = SmsManager.getSmsManagerForSubscriptionId(1);
        for (int i = 0; i < 40 && shadowOf(sim).getLastSentMultimediaMessageParams() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(shadowOf(sim).getLastSentMultimediaMessageParams());
        assertNull(shadowOf(sim).getLastSentMultipartTextMessageParams());
    }

    // J4 and J12: with group messages as MMS off, a text in a thread of two recipients goes out
    // as an SMS to each.
    @Test
    public void groupTextGoesAsAnSmsToEach() throws Exception {
        ThreadActivity activity = openThread("+15550100", "+15550101");

        activity.getBinding().messageHolder.threadTypeMessage.setText("Dinner at eight");
        activity.getBinding().messageHolder.threadSendMessage.performClick();
        int sent = 0;
        for (int i = 0; i < 40 && sent < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            try (android.database.Cursor cursor = activity.getContentResolver().query(android.provider.Telephony.Sms.CONTENT_URI, new String[]{"address"}, "body = ?", new String[]{"Dinner at eight"}, null)) {
                sent = cursor.getCount();
            }
        }

        assertEquals(2, sent);
        assertNull(shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).getLastSentMultimediaMessageParams());
    }

    /** The thread of the addresses, opened once its participants are read. */
    private static ThreadActivity openThread(String... addresses) throws InterruptedException {
        StandIns.register();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS, Manifest.permission.READ_CONTACTS);
        long threadId = android.provider.Telephony.Threads.getOrCreateThreadId(RuntimeEnvironment.getApplication(), java.util.Set.of(addresses));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreadActivity.class).putExtra("thread_id", threadId);
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class, intent).setup().get();
        for (int i = 0; i < 40 && activity.participants.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** The SIM's SmsManager, once it has sent a text. */
    private static SmsManager waitForSms() throws InterruptedException {
        SmsManager sim = SmsManager.getSmsManagerForSubscriptionId(1);
        for (int i = 0; i < 40 && shadowOf(sim).getLastSentMultipartTextMessageParams() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return sim;
    }

    private static int typeOf(android.net.Uri uri, String body) {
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
        long threadId = android.provider.Telephony.Threads.getOrCreateThreadId(RuntimeEnvironment.getApplication(), "+15550100");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreadActivity.class).putExtra("thread_id", threadId);
        org.robolectric.android.controller.ActivityController<ThreadActivity> first = Robolectric.buildActivity(ThreadActivity.class, intent).setup();
        first.get().getBinding().messageHolder.threadTypeMessage.setText("half written");
        first.pause().stop().destroy();
        DraftMessage[] stored = new DraftMessage[1];
        for (int i = 0; i < 40 && stored[0] == null; i++) {
            Thread read = new Thread(() -> stored[0] = ColorMath.getMessagesDB(RuntimeEnvironment.getApplication()).draftsDao().getDraftById(threadId));
            read.start();
            read.join();
            Thread.sleep(50);
        }

        ThreadActivity again = Robolectric.buildActivity(ThreadActivity.class, intent).setup().get();
        for (int i = 0; i < 40 && again.getBinding().messageHolder.threadTypeMessage.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("half written", again.getBinding().messageHolder.threadTypeMessage.getText().toString());
    }

    // J4: a picture picked from the composer's attachment picker shows as the composer's attachment
    // and makes the message sendable.
    @Test
    public void pickedPictureBecomesAnAttachment() throws Exception {
        StandIns.register();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
        long threadId = android.provider.Telephony.Threads.getOrCreateThreadId(RuntimeEnvironment.getApplication(), "+15550100");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreadActivity.class).putExtra("thread_id", threadId);
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class, intent).setup().get();
        java.io.File picture = new java.io.File(activity.getFilesDir(), "photo.png");
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});

        activity.getBinding().messageHolder.attachmentPicker.choosePhoto.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.getAttachmentsAdapter().attachments.size());
        assertEquals(true, activity.getBinding().messageHolder.threadSendMessage.isEnabled());
    }
}
