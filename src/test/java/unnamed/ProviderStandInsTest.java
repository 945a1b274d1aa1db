/*
 * Exercises the providers installed by StandIns.register through the ordinary ContentResolver and
 * Telephony APIs. Two SMS rows go into the sent and inbox boxes, and the simple conversations URI
 * must fold them into one thread row. The recipient is resolved in two steps: from the recipient
 * id to an address through canonical-address, then from the address to a display name through
 * PhoneLookup. The contact rows are therefore written before the query. Deleting the conversation
 * then removes its messages.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Telephony;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProviderStandInsTest {
    // J1: a conversation row is computed from its messages and its recipient is named from the contacts.
    @Test
    public void conversationFollowsItsMessagesAndNamesItsRecipient() {
        StandIns.register();
        Context context = RuntimeEnvironment.getApplication();
        ContentResolver resolver = context.getContentResolver();
        // The thread is made from "+1 555 0100"; the SMS rows and the later lookup use "5550100",
        // "+15550100" and "555-0100", which must all resolve to the same thread.
        long threadId = Telephony.Threads.getOrCreateThreadId(context, Collections.singleton("+1 555 0100"));
        // Dates 1000 and 2000 make the inbox reply the newest, so it must supply the thread's
        // snippet and date.
        insertSms(resolver, Telephony.Sms.Sent.CONTENT_URI, "5550100", "Lunch at noon?", 1000L);
        insertSms(resolver, Telephony.Sms.Inbox.CONTENT_URI, "+15550100", "Yes, see you", 2000L);
        assertEquals(threadId, Telephony.Threads.getOrCreateThreadId(context, "555-0100"));
        ContentValues raw = new ContentValues();
        long rawId = Long.parseLong(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, raw).getLastPathSegment());
        insertData(resolver, rawId, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, "Ann Lee");
        insertData(resolver, rawId, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "555-0100");

        Uri conversations = Uri.parse("content://mms-sms/conversations?simple=true");
        // Sorting by date DESC is given, but the single expected row makes the order irrelevant
        // here.
        try (Cursor cursor = resolver.query(conversations, new String[]{"_id", "snippet", "date", "read", "recipient_ids"}, null, null, "date DESC")) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(threadId, cursor.getLong(0));
            assertEquals("Yes, see you", cursor.getString(1));
            assertEquals(2000L, cursor.getLong(2));
            // The inbox row was inserted with no read value, and the thread must report 0, unread.
            assertEquals(0, cursor.getInt(3));
            // With a single recipient, recipient_ids is used whole as the canonical address id in
            // the path.
            Uri address = Uri.parse("content://mms-sms/canonical-address/" + cursor.getString(4));
            try (Cursor recipient = resolver.query(address, new String[]{"address"}, null, null, null)) {
                recipient.moveToFirst();
                // Uri.encode escapes the address, including any '+', so the lookup path segment
                // keeps it intact.
                Uri lookup = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(recipient.getString(0)));
                try (Cursor name = resolver.query(lookup, new String[]{"display_name"}, null, null, null)) {
                    name.moveToFirst();
                    assertEquals("Ann Lee", name.getString(0));
                }
            }
        }

        // Deleting the thread must return 2, one for each SMS row, and leave the conversations
        // query empty.
        assertEquals(2, resolver.delete(Uri.parse("content://mms-sms/conversations/" + threadId), null, null));
        try (Cursor cursor = resolver.query(conversations, null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }
    }

    private static void insertSms(ContentResolver resolver, Uri box, String address, String body, long date) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("body", body);
        values.put("date", date);
        resolver.insert(box, values);
    }

    private static void insertData(ContentResolver resolver, long rawId, String mimetype, String value) {
        ContentValues values = new ContentValues();
        values.put("raw_contact_id", rawId);
        values.put("mimetype", mimetype);
        values.put("data1", value);
        resolver.insert(ContactsContract.Data.CONTENT_URI, values);
    }
}
