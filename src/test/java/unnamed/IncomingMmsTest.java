/*
 * Feeds a stored incoming MMS to MmsReceiver and checks its effects. An inbox MMS is built in the
 * telephony provider with an address row, a text part and an image part. The receiver is called on
 * a separate thread, as the MMS library's callback would be. The app's conversation row is then
 * read on another thread, and the notification posted under the thread id is checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.Telephony;

import org.fossify.messages.receivers.MmsReceiver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IncomingMmsTest {
    // J15: an MMS that the MMS library has stored in the inbox is handed to the app's receiver,
    // which brings its conversation into the app's database and posts its notification.
    @Test
    public void storedMmsRefreshesItsConversationAndIsNotified() throws Exception {
        StandIns.register();
        Application context = RuntimeEnvironment.getApplication();
        ContentResolver resolver = context.getContentResolver();
        // Creates or looks up the thread for "5550100", so the MMS and the stored conversation
        // share one id.
        long threadId = Telephony.Threads.getOrCreateThreadId(context, "5550100");
        ContentValues mms = new ContentValues();
        mms.put("thread_id", threadId);
        mms.put("date", 1700000060L);
        mms.put("msg_box", Telephony.Mms.MESSAGE_BOX_INBOX);
        // read = 0 leaves the message unread, which the stored conversation must reflect.
        mms.put("read", 0);
        Uri mmsUri = resolver.insert(Telephony.Mms.CONTENT_URI, mms);
        ContentValues from = new ContentValues();
        from.put("address", "5550100");
        from.put("type", 137);
        // Address rows go under the message URI plus "/addr".
        resolver.insert(Uri.parse(mmsUri + "/addr"), from);
        ContentValues text = new ContentValues();
        text.put("ct", "text/plain");
        text.put("text", "Look at this");
        resolver.insert(Uri.parse(mmsUri + "/part"), text);
        ContentValues picture = new ContentValues();
        picture.put("ct", "image/png");
        // The image part has no text, so the snippet and notification text must come from the
        // plain-text part only.
        resolver.insert(Uri.parse(mmsUri + "/part"), picture);

        // the library calls back on its own worker thread once the message is stored
        Thread received = new Thread(() -> new MmsReceiver().onMessageReceived(context, mmsUri));
        received.start();
        // join waits for the receiver to finish before anything is read back.
        received.join();

        ConversationItem[] stored = new ConversationItem[1];
        // A one-element array carries the result out of the lambda, and the read runs off the test
        // thread and is joined before the asserts.
        Thread read = new Thread(() -> stored[0] = ContextHelpers.getMessagesDB(context).conversationsDao().getConversationWithThreadId(threadId));
        read.start();
        read.join();
        assertEquals("Look at this", stored[0].snippet);
        assertEquals(false, stored[0].read);
        // The notification is looked up by the thread id cast to int.
        Notification notification = shadowOf(context.getSystemService(NotificationManager.class)).getNotification((int) threadId);
        assertEquals("5550100", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Look at this", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
