/*
 * Checks that a conversation becomes one dynamic launcher shortcut and that publishing it again
 * updates that shortcut in place. A real inbox SMS and a matching contact are put into the
 * providers first. The conversation is then published twice through ConversationShortcuts on a
 * worker thread. The single shortcut's id, label and launch intent are read back from
 * ShortcutManager.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Telephony;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ConversationShortcutsTest {
    // J21: a conversation becomes a launcher shortcut that opens its thread, and publishing it
    // again updates the same shortcut.
    @Test
    public void publishesAndUpdatesConversationShortcut() throws Exception {
        StandIns.register();
        Application context = RuntimeEnvironment.getApplication();
        // Without READ_CONTACTS, the contact rows inserted below could not be looked up when the
        // shortcut is built.
        Shadows.shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS);
        ContentResolver resolver = context.getContentResolver();
        ContentValues sms = new ContentValues();
        sms.put("address", "+15550100");
        sms.put("body", "Hello");
        sms.put("date", 2000000L);
        long threadId;
        // insert returns the new message's URI, and querying that URI for thread_id gives the
        // thread the provider assigned to "+15550100", which the shortcut id and extras must
        // match.
        try (Cursor cursor = resolver.query(resolver.insert(Telephony.Sms.Inbox.CONTENT_URI, sms), new String[]{"thread_id"}, null, null, null)) {
            cursor.moveToFirst();
            threadId = cursor.getLong(0);
        }
        // The raw contact's id is the last path segment of the URI that insert returns, for
        // example ".../raw_contacts/1" gives 1.
        long rawId = Long.parseLong(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues()).getLastPathSegment());
        insertData(resolver, rawId, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, "Ann Lee");
        insertData(resolver, rawId, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "555-0100");

        publish(new ConversationItem(threadId, "Hello", 2000, false, "Ann Lee", "", false, "+15550100", false, false, false, 0));
        // Same thread id but a different title, so a correct publish replaces the first shortcut
        // rather than adding a second one.
        publish(new ConversationItem(threadId, "Hello", 2000, false, "Ann", "", false, "+15550100", false, true, false, 0));

        List<ShortcutInfo> shortcuts = context.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        // One shortcut, not two, proves the second publish updated by id.
        assertEquals(1, shortcuts.size());
        ShortcutInfo shortcut = shortcuts.get(0);
        // The shortcut id is the thread id as a decimal string.
        assertEquals(String.valueOf(threadId), shortcut.getId());
        assertEquals("Ann", shortcut.getShortLabel().toString());
        assertEquals(threadId, shortcut.getIntent().getLongExtra("thread_id", -1));
        assertEquals("+15550100", shortcut.getIntent().getStringExtra("thread_number"));
        // The extra defaults to false here, so passing requires the intent to set it to true.
        assertTrue(shortcut.getIntent().getBooleanExtra("is_launched_from_shortcut", false));
    }

    // As MultiActionTask case 12 does, off the main thread so that the contacts are read.
    private static void publish(ConversationItem conversation) throws Exception {
        // get() blocks until the task ends and rethrows any failure from it wrapped in an
        // ExecutionException, so a failed publish fails the test.
        Executors.newSingleThreadExecutor().submit(() -> {
            ConversationShortcuts shortcuts = new ConversationShortcuts(RuntimeEnvironment.getApplication());
            shortcuts.publishShortcut(shortcuts.buildShortcut(conversation, EmptyLists.LIST));
            return null;
        }).get();
    }

    /**
     * Writes one ContactsContract.Data row of the given MIME type with its value in data1, linked
     * to the raw contact by raw_contact_id.
     */
    private static void insertData(ContentResolver resolver, long rawId, String mimeType, String value) {
        ContentValues values = new ContentValues();
        values.put("raw_contact_id", rawId);
        values.put("mimetype", mimeType);
        values.put("data1", value);
        resolver.insert(ContactsContract.Data.CONTENT_URI, values);
    }
}
