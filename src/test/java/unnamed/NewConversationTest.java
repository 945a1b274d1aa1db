/*
 * Drives the new conversation screen under Robolectric with contacts written into the contacts
 * provider by addContact and insertData. It then follows the intent that screen starts into a real
 * ThreadActivity and checks what reaches the composer, the attachments and the toolbar. Each test
 * calls StandIns.register first and adds its contacts before building the screen, so the screen's
 * contact load sees them. contactsScreen grants the contacts permission and polls the main looper
 * until the list has a first row.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.fossify.messages.R;
import org.fossify.messages.activities.NewConversationActivity;
import org.fossify.messages.activities.ThreadActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewConversationTest {
    // J7: an incoming SENDTO intent opens the conversation with its number and body at once: the
    // body waits in the composer, the contact's name is the title.
    @Test
    public void sendToIntentOpensItsConversation() {
        StandIns.register();
        addContact("Ann Lee", "+15550123");
        // The smsto URI carries both the number and a percent-encoded body; "See%20you" must reach
        // the composer decoded as "See you".
        Intent sendTo = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:+15550123?body=See%20you"));
        NewConversationActivity activity = Robolectric.buildActivity(NewConversationActivity.class, sendTo).setup().get();
        // Idling runs the work the screen posted, after which it has started the thread activity
        // checked below.
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("+15550123", opened.getStringExtra("thread_number"));
        // The started intent is fed to a real ThreadActivity, so the title and composer text are
        // what that screen reads from the intent and the contacts.
        ThreadActivity thread = Robolectric.buildActivity(ThreadActivity.class, opened).setup().get();
        assertEquals("See you", thread.getBinding().messageHolder.threadTypeMessage.getText().toString());
        assertEquals("Ann Lee", thread.getBinding().threadToolbar.getTitle().toString());
    }

    // J6 and J7: a forwarded message's text and file reach the composer of the thread of the
    // contact picked for it.
    @Test
    public void forwardedMessageReachesThePickedContactsComposer() throws Exception {
        StandIns.register();
        addContact("Ann Lee", "+15550123");
        Uri picture = Uri.parse("content://mms/part/7");
        // The thread's first attachment must carry this exact URI.
        Intent forward = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "Look").putExtra(Intent.EXTRA_STREAM, picture);
        NewConversationActivity activity = contactsScreen(forward);

        // Position 0 is the only contact, so clicking it picks Ann Lee for the forwarded text and
        // stream.
        activity.getBinding().contactsList.findViewHolderForAdapterPosition(0).itemView.performClick();
        ThreadActivity thread = Robolectric.buildActivity(ThreadActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Look", thread.getBinding().messageHolder.threadTypeMessage.getText().toString());
        assertEquals(picture, thread.getAttachmentsAdapter().attachments.get(0).uri);
    }

    // J7: a contact with two numbers offers both; the thread is the chosen number's.
    @Test
    public void contactWithTwoNumbersOffersBoth() throws Exception {
        StandIns.register();
        long rawId = addContact("Ann Lee", "+15550123");
        // A second phone row on the same raw contact gives one list entry two numbers, which makes
        // the screen ask which one to use.
        insertData(rawId, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "+15550124");
        NewConversationActivity activity = contactsScreen(new Intent());

        activity.getBinding().contactsList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The number chooser is shown through posted work, so the looper is idled before the
        // latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        RadioGroup numbers = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_radio_group);
        assertEquals(2, numbers.getChildCount());
        ((RadioButton) numbers.getChildAt(1)).performClick();
        assertEquals("+15550124", shadowOf(activity).getNextStartedActivity().getStringExtra("thread_number"));
    }

    // J7: the letter fast scroller holds the contacts' first letters; touching one scrolls the
    // list to the first contact with it.
    @Test
    public void touchedLetterScrollsToItsFirstContact() throws Exception {
        StandIns.register();
        for (char letter = 'A'; letter <= 'Z'; letter++) {
            // The contacts run from "Ann" to "Znn" with unique numbers; letter - 'A' is 0 to 25,
            // so 'M' gets "+155502012".
            addContact(letter + "nn", "+1555020" + (letter - 'A'));
        }
        NewConversationActivity activity = contactsScreen(new Intent());
        View scroller = activity.getBinding().contactsLetterFastscroller;
        assertEquals(26, ((android.view.ViewGroup) scroller).getChildCount());

        // Letters are in order from 'A' at index 0, so index 12 is 'M', and the sorted list has
        // its first 'M' contact at position 12.
        TextView m = (TextView) ((android.view.ViewGroup) scroller).getChildAt(12);
        assertEquals("M", m.getText().toString());
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, one pixel inside the letter's top-left corner, so the touch
        // lands on that letter's view.
        scroller.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, m.getLeft() + 1, m.getTop() + 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayoutManager layout = (LinearLayoutManager) activity.getBinding().contactsList.getLayoutManager();
        assertEquals(12, layout.findFirstVisibleItemPosition());
    }

    /** The new conversation screen for the intent, once it shows the contacts. */
    private static NewConversationActivity contactsScreen(Intent intent) throws InterruptedException {
        // The permission is granted before the activity is built, so the contacts can be read
        // while it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        NewConversationActivity activity = Robolectric.buildActivity(NewConversationActivity.class, intent).setup().get();
        // At most 40 rounds of 50 ms, about two seconds; if no row appears, the activity is
        // returned anyway and a caller's findViewHolderForAdapterPosition(0) gives null.
        for (int i = 0; i < 40 && activity.getBinding().contactsList.findViewHolderForAdapterPosition(0) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static long addContact(String name, String number) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The empty raw contact's insert returns a URI whose last segment is the new raw id, which
        // the data rows then reference.
        long rawId = Long.parseLong(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues()).getLastPathSegment());
        insertData(rawId, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, name);
        insertData(rawId, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, number);
        return rawId;
    }

    private static void insertData(long rawId, String mimetype, String value) {
        ContentValues values = new ContentValues();
        // Data rows are tied to their raw contact by raw_contact_id and keep their value in data1:
        // the display name for StructuredName, the number for Phone.
        values.put("raw_contact_id", rawId);
        values.put("mimetype", mimetype);
        values.put("data1", value);
        RuntimeEnvironment.getApplication().getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
    }
}
