package unnamed;

import static org.junit.Assert.assertEquals;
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
        StandIns.register();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS, Manifest.permission.READ_CONTACTS);
        long threadId = android.provider.Telephony.Threads.getOrCreateThreadId(RuntimeEnvironment.getApplication(), "+15550100");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreadActivity.class).putExtra("thread_id", threadId);
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class, intent).setup().get();
        for (int i = 0; i < 40 && activity.participants.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        activity.getBinding().messageHolder.threadTypeMessage.setText("On my way");
        activity.getBinding().messageHolder.threadSendMessage.performClick();
        SmsManager sim = SmsManager.getSmsManagerForSubscriptionId(1);
        for (int i = 0; i < 40 && shadowOf(sim).getLastSentMultipartTextMessageParams() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(java.util.List.of("On my way"), shadowOf(sim).getLastSentMultipartTextMessageParams().getParts());
        assertEquals("+15550100", shadowOf(sim).getLastSentMultipartTextMessageParams().getDestinationAddress());

        // J16: the message waits in the outbox until the radio reports it sent.
        android.net.Uri outbox = android.provider.Telephony.Sms.CONTENT_URI;
        assertEquals(android.provider.Telephony.Sms.MESSAGE_TYPE_OUTBOX, typeOf(outbox, "On my way"));
        shadowOf(sim).getLastSentMultipartTextMessageParams().getSentIntents().get(0).send(RuntimeEnvironment.getApplication(), android.app.Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.provider.Telephony.Sms.MESSAGE_TYPE_SENT, typeOf(outbox, "On my way"));
    }

    // J7 and J4: two numbers typed joined by ";" make one thread with both as participants, and a
    // text sent there goes to each of them.
    @Test
    public void typedNumbersMakeOneGroupThread() throws Exception {
        StandIns.register();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS, Manifest.permission.READ_CONTACTS);
        org.fossify.messages.activities.NewConversationActivity picker = Robolectric.buildActivity(org.fossify.messages.activities.NewConversationActivity.class).setup().get();
        picker.getBinding().addressInput.setText("+15557002;+15557003");
        picker.getBinding().confirmButton.performClick();
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 40 && activity.participants.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, activity.participants.size());

        activity.getBinding().messageHolder.threadTypeMessage.setText("Dinner at 8");
        activity.getBinding().messageHolder.threadSendMessage.performClick();
        java.util.List<String> to = new java.util.ArrayList<>();
        for (int i = 0; i < 40 && to.size() < 2; i++) {
            Thread.sleep(50);
            to.clear();
            try (android.database.Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(android.provider.Telephony.Sms.CONTENT_URI, new String[]{"address"}, "body = ?", new String[]{"Dinner at 8"}, "address")) {
                while (cursor.moveToNext()) {
                    to.add(cursor.getString(0));
                }
            }
        }
        assertEquals(java.util.List.of("+15557002", "+15557003"), to);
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
