/*
 * A single test feeds ThreadSummaryMapper with rows of the mms-sms conversations URI and checks
 * the conversation rows it appends to the list it was given. Before that, the test seeds two SMS
 * threads, a contact whose phone matches one of them, a blocked-number record for the other, an
 * unread count and a draft in the app's messages database. The draft insert and the mapping run on
 * one background thread, and the test waits for that thread to finish. After that, the shared
 * conversations list holds the mapper's output for the assertions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Telephony;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ThreadSummaryMapperTest {
    // J1: threads of the telephony provider become conversation rows: names from the contacts,
    // a draft's time as the date, unread counts, and threads of a blocked number left out.
    @Test
    public void mapsThreadsIntoConversationsSkippingBlocked() throws Exception {
        StandIns.register();
        Application context = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS);
        ContentResolver resolver = context.getContentResolver();
        // Returns the thread id of the new inbox message, dated 2000000 ms.
        long threadId = insertSms(resolver, "+15550100", "Hello", 2000000L);
        // This number has no plus sign, and it is the same string as the blocked record below, so
        // its thread is the one left out.
        insertSms(resolver, "5550199", "Buy now", 3000000L);
        ContentValues raw = new ContentValues();
        // A raw contact with no values; its id is the last segment of the returned URI.
        long rawId = Long.parseLong(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, raw).getLastPathSegment());
        insertData(resolver, rawId, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, "Ann Lee");
        // The phone is stored formatted as "555-0100" while the thread's address is "+15550100".
        // The assertion on the title expects the two numbers to match all the same.
        insertData(resolver, rawId, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "555-0100");
        ArrayList blocked = new ArrayList();
        // All four string fields of the record hold the blocked number.
        blocked.add(new ThreadRecord(1, "5550199", "5550199", "5550199", null));
        HashMap unreadCounts = new HashMap();
        // One unread message counted for the first thread; the assertion below expects exactly
        // this 1 back.
        unreadCounts.put(threadId, 1);
        ArrayList conversations = new ArrayList();
        // The mapper appends into conversations, which the assertions read after the executor has
        // finished.
        ThreadSummaryMapper mapper = new ThreadSummaryMapper(context, new ArrayList(), new PhoneFormatter(context, (byte) 14), false, unreadCounts, conversations, blocked);

        // get() blocks until the task ends and rethrows any failure inside it, so the assertions
        // never run on a half-filled list.
        Executors.newSingleThreadExecutor().submit(() -> {
            DBUtil.performBlocking(ContextHelpers.getMessagesDB(context), false, true, connection -> {
                // The draft is dated 9000000. The assertion expects date 9000, which is 9000000 /
                // 1000, rather than the SMS's 2000000 / 1000 = 2000, so the draft's time wins.
                try (SQLiteStatement insert = connection.prepare("INSERT INTO drafts VALUES (?, 'draft', 9000000)")) {
                    insert.bindLong(1, threadId);
                    insert.step();
                }
                return null;
            });
            Uri threads = Uri.parse("content://mms-sms/conversations?simple=true");
            // Newest first: the blocked thread (3000000) is read first and gives no row.
            try (Cursor cursor = resolver.query(threads, new String[]{"_id", "snippet", "date", "read", "recipient_ids"}, null, null, "date DESC")) {
                while (cursor.moveToNext()) {
                    mapper.invoke(cursor);
                }
            }
            return null;
        }).get();

        // Only one conversation remains, because the blocked thread was skipped.
        assertEquals(1, conversations.size());
        ConversationItem conversation = (ConversationItem) conversations.get(0);
        assertEquals(threadId, conversation.threadId);
        assertEquals("Ann Lee", conversation.title);
        assertEquals("Hello", conversation.snippet);
        assertEquals(9000, conversation.date);
        // The SMS was inserted with read = 0, so the conversation is unread.
        assertFalse(conversation.read);
        assertEquals(1, conversation.unreadCount);
        // The phone number is the thread's address as stored, not the contact's formatted
        // "555-0100".
        assertEquals("+15550100", conversation.phoneNumber);
    }

    private static long insertSms(ContentResolver resolver, String address, String body, long date) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("body", body);
        values.put("date", date);
        values.put("read", 0);
        // Inserted through the Inbox URI with read = 0, which makes it a received, unread message.
        Uri uri = resolver.insert(Telephony.Sms.Inbox.CONTENT_URI, values);
        try (Cursor cursor = resolver.query(uri, new String[]{"thread_id"}, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    private static void insertData(ContentResolver resolver, long rawId, String mimeType, String value) {
        ContentValues values = new ContentValues();
        values.put("raw_contact_id", rawId);
        values.put("mimetype", mimeType);
        // data1 holds the name or the number, depending on the mimetype.
        values.put("data1", value);
        resolver.insert(ContactsContract.Data.CONTENT_URI, values);
    }
}
