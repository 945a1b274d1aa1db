/*
 * Robolectric tests that drive ThreadActivity, and once MainActivity, against content the test
 * itself writes through the ContentResolver. Each test first calls StandIns.register(), then
 * inserts SMS or MMS rows and reads back the thread id the provider gave them. It grants READ_SMS
 * and READ_CONTACTS before any activity is built. It then opens the thread screen through open,
 * which polls until the adapter holds enough rows, and checks what the adapter's committed list
 * shows. The helpers at the bottom do all the building, waiting and reading, so a change to the
 * screen's extras or its row types is made there once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.role.RoleManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.List;

import org.fossify.messages.activities.MainActivity;
import org.fossify.messages.activities.ThreadActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThreadScreenTest {
    // J3: the thread screen shows the conversation's messages oldest first under a date row; J1:
    // it stores them in the app's messages table, where the main screen's search finds a word.
    @Test
    public void openedThreadShowsAndStoresItsMessages() throws Exception {
        StandIns.register();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Dates are in milliseconds, and the two messages are 600000 ms (ten minutes) apart. Type
        // 1 is an inbox (received) SMS and type 2 a sent one, so the thread holds one message from
        // each side.
        Uri first = insertSms(resolver, "+15550100", "See you at noon", 1700000000000L, 1);
        insertSms(resolver, "+15550100", "Bring the umbrella", 1700000600000L, 2);
        // The second message has the same address, and the assertions below expect it in this same
        // thread, so the id is read from the first alone.
        long threadId = threadOf(resolver, first);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);

        // Three rows are waited for: the date row and the two messages.
        ThreadActivity activity = open(threadId, false, 3);

        // differ.getCurrentList() is the list the adapter last committed, so it matches what the
        // screen draws.
        List rows = activity.getAdapter().differ.getCurrentList();
        assertEquals(TextItem.class, rows.get(0).getClass());
        // bodies keeps only CardItem rows, which drops the date row; the list's order checks that
        // the earlier message comes first.
        assertEquals(List.of("See you at noon", "Bring the umbrella"), bodies(activity));

        // the main screen's search reads the messages the thread screen stored
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_SMS);
        // The SMS role is made available and then held before MainActivity is built.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().mainMenu.searchField.setText("umbrella");
        // Polls for up to 50 × 100 ms, about five seconds, until the search has set its adapter.
        // Each sleep lets background work run, and idle() runs what it posted to the main thread.
        // Running out of tries does not fail here; the assertions below do.
        for (int i = 0; i < 50 && main.getBinding().searchResultsList.getAdapter() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        SearchResultsAdapter results = (SearchResultsAdapter) main.getBinding().searchResultsList.getAdapter();
        // Only the second of the two messages contains "umbrella", so exactly one result is
        // expected.
        assertEquals(1, results.getItemCount());
        assertEquals("Bring the umbrella", ((SearchResult) results.results.get(0)).snippet);
    }

    // J6 and J10: a message deleted into the recycle bin leaves the thread, and the thread opened
    // from the recycle bin shows only it.
    @Test
    public void messageMovedToRecycleBinLeavesTheThread() throws Exception {
        StandIns.register();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri first = insertSms(resolver, "+15550100", "Keep this", 1700000000000L, 1);
        insertSms(resolver, "+15550100", "Bin this", 1700000600000L, 1);
        long threadId = threadOf(resolver, first);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
        ThreadActivity activity = open(threadId, false, 3);
        // Index 1 of messages is the later message, "Bin this", which the last assertion expects
        // to find in the recycle bin.
        CardItem binned = activity.messages.get(1);

        // The callback runs on its own thread, and join() waits until it has finished. Only then
        // does idle() run what it posted to the main thread, so the reopened screens below see the
        // finished deletion.
        Thread delete = new Thread(() -> activity.getAdapter().callback.invoke(List.of(binned), true, false));
        delete.start();
        delete.join();
        shadowOf(Looper.getMainLooper()).idle();

        // Fresh activities are opened after the deletion, and each waits for 2 rows: the date row
        // and one message. is_recycle_bin false gives the normal thread, true the binned one.
        assertEquals(List.of("Keep this"), bodies(open(threadId, false, 2)));
        assertEquals(List.of("Bin this"), bodies(open(threadId, true, 2)));
    }

    // J3: an MMS shows in its thread with its text and its picture as an attachment.
    @Test
    public void mmsShowsWithItsPicture() throws Exception {
        StandIns.register();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri first = insertSms(resolver, "+15550100", "Sending a photo", 1700000000000L, 1);
        long threadId = threadOf(resolver, first);
        ContentValues mms = new ContentValues();
        mms.put("thread_id", threadId);
        // MMS dates are in seconds, unlike SMS dates: 1700000060 s is 60 s after the SMS's
        // 1700000000000 ms, so the MMS sorts second.
        mms.put("date", 1700000060L);
        // msg_box 1 is the inbox, so the MMS counts as received.
        mms.put("msg_box", 1);
        Uri mmsUri = resolver.insert(Telephony.Mms.CONTENT_URI, mms);
        ContentValues text = new ContentValues();
        text.put("ct", "text/plain");
        text.put("text", "Look at this");
        // Parts are inserted under the message's own URI plus "/part", which ties them to this
        // MMS.
        resolver.insert(Uri.parse(mmsUri + "/part"), text);
        ContentValues picture = new ContentValues();
        picture.put("ct", "image/png");
        // The picture part has a content type but no data; only its type is checked below.
        resolver.insert(Uri.parse(mmsUri + "/part"), picture);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);

        ThreadActivity activity = open(threadId, false, 3);

        // The MMS's text/plain part is what shows as its body.
        assertEquals(List.of("Sending a photo", "Look at this"), bodies(activity));
        CardItem shown = activity.messages.get(1);
        // Only the image part counts as an attachment; the text part is not one.
        assertEquals(1, shown.attachment.getAttachments().size());
        assertEquals("image/png", shown.attachment.getAttachments().get(0).getMimetype());
    }

    // J6: a long press on a message selects it, and the selection's copy action puts its text on
    // the clipboard.
    @Test
    public void longPressedMessageIsCopied() throws Exception {
        StandIns.register();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        long threadId = threadOf(resolver, insertSms(resolver, "+15550100", "Gate code 1234", 1700000000000L, 1));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
        ThreadActivity activity = open(threadId, false, 2);
        android.view.View root = activity.getWindow().getDecorView();
        // The window is measured and laid out at 400×800 so that the list's layout manager places
        // its rows. Without this, findViewByPosition returns no view.
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 800);

        // Position 1 is the message, because position 0 is the date row.
        android.view.View row = activity.getBinding().threadMessagesList.getLayoutManager().findViewByPosition(1);
        row.findViewById(org.fossify.messages.R.id.message_body).performLongClick();
        // The copy action is clicked directly on the adapter, acting on the selection the long
        // press made.
        activity.getAdapter().onActionItemClicked(org.fossify.messages.R.id.cab_copy_to_clipboard);

        android.content.ClipboardManager clipboard = activity.getSystemService(android.content.ClipboardManager.class);
        assertEquals("Gate code 1234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The thread screen of the thread, once it shows at least rows rows. */
    private static ThreadActivity open(long threadId, boolean recycleBin, int rows) throws InterruptedException {
        // The screen reads the thread id and the recycle-bin flag from these two extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreadActivity.class).putExtra("thread_id", threadId).putExtra("is_recycle_bin", recycleBin);
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class, intent).setup().get();
        // Waits up to about five seconds, sleeping and draining the main looper. If the rows never
        // come it still returns the activity, and the caller's assertions fail instead.
        for (int i = 0; i < 50 && activity.getAdapter().getItemCount() < rows; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static List<String> bodies(ThreadActivity activity) {
        List<String> bodies = new ArrayList<>();
        for (Object row : activity.getAdapter().differ.getCurrentList()) {
            if (row instanceof CardItem) {
                bodies.add(((CardItem) row).body);
            }
        }
        return bodies;
    }

    private static long threadOf(ContentResolver resolver, Uri message) {
        // Queries the inserted row's own URI for its thread_id and takes the first row, so the
        // message must exist.
        try (Cursor cursor = resolver.query(message, new String[]{"thread_id"}, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /**
     * No read column is set; only address, body, date and type are given.
     */
    private static Uri insertSms(ContentResolver resolver, String address, String body, long date, int type) {
        ContentValues sms = new ContentValues();
        sms.put("address", address);
        sms.put("body", body);
        sms.put("date", date);
        sms.put("type", type);
        return resolver.insert(Telephony.Sms.CONTENT_URI, sms);
    }
}
