/*
 * Gathers the app's static operations on the telephony provider, the contacts provider and the
 * app's own Room messages database. Each takes a Context to reach content resolvers and the lazily
 * opened database. Reads go to the providers and are shaped into CardItem and ConversationItem
 * objects. Writes usually hit the provider first and then mirror the change into the app's
 * conversations and messages tables. queryMessages is the core reader that the recycle-bin,
 * refresh and newest-message paths build on, and getConversations and refreshConversation keep the
 * stored conversation list current.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Telephony;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;

import org.fossify.messages.databases.MessagesDatabase_Impl;

/**
 * The app's helpers on a Context: its settings and its messages database.
 */
public final class ContextHelpers {
    /**
     * volatile ensures that a thread seeing a non-null reference also sees the fully built
     * database; without it, the double check in getMessagesDB could hand out a half-published
     * object.
     */
    private static volatile MessagesDatabase_Impl messagesDB;

    private ContextHelpers() {
    }

    /**
     * Deletes the thread's messages from the telephony provider, then its conversation and
     * messages from the app's database.
     */
    public static void deleteConversation(Context context, long threadId) {
        // Deleting the thread uri removes all of the thread's SMS and MMS at once. The app's
        // tables are cleared afterwards, so the deleted thread does not linger in the list.
        context.getContentResolver().delete(ContentUris.withAppendedId(Telephony.Threads.CONTENT_URI, threadId), null, null);
        MessagesDatabase_Impl database = getMessagesDB(context);
        database.conversationsDao().deleteThreadId(threadId);
        database.messagesDao().deleteThreadMessages(threadId);
    }

    /**
     * Moves the thread's messages to the recycle bin: each stored in the app's messages, with its
     * row in the bin.
     */
    public static void moveConversationToRecycleBin(Context context, long threadId) {
        MessageBatch messages = getMessagesDB(context).messagesDao();
        // Mask 4 reads the whole thread from the start, oldest first, so every message is copied
        // before any bin row refers to it.
        ArrayList<CardItem> thread = queryMessages(context, threadId, "date ASC", 0, null, 4);
        // The messages go into the app's table first, because each bin entry only records a
        // message id and a time.
        messages.insertMessages(thread.toArray(new CardItem[0]));
        for (CardItem message : thread) {
            // One blocking call per message, each on a writable connection inside a transaction,
            // runs DispatchLambda kind 19 with a bin entry holding the message id and the current
            // time in milliseconds.
            DBUtil.performBlocking(messages.database, false, true, new DispatchLambda(messages, new TrashEntry(message.id, System.currentTimeMillis()), (byte) 19));
        }
    }

    /**
     * Gives the conversation its own title, stored in the app's database, and returns it so
     * renamed.
     */
    public static ConversationItem renameConversation(Context context, ConversationItem conversation, String title) {
        // The new item has usesCustomTitle set to true and every other field copied, so later
        // refreshes keep this title instead of rebuilding one.
        ConversationItem renamed = new ConversationItem(conversation.threadId, conversation.snippet, conversation.date, conversation.read, title, conversation.photoUri, conversation.isGroupConversation, conversation.phoneNumber, conversation.isScheduled, true, conversation.isArchived, conversation.unreadCount);
        // Only the title column changes in the database, while the caller gets the new object for
        // its own list.
        getMessagesDB(context).conversationsDao().updateTitle(conversation.threadId, title);
        return renamed;
    }

    public static Config getConfig(Context context) {
        // Built on the application context, so the settings object holds no reference to an
        // activity.
        return new Config(context.getApplicationContext());
    }

    /**
     * The one messages database of the process, opened on first use.
     */
    public static MessagesDatabase_Impl getMessagesDB(Context context) {
        // Double-checked locking: the unlocked check avoids the lock once the database exists, and
        // the second check inside the lock stops two threads that both saw null from building two
        // databases.
        if (messagesDB == null) {
            synchronized (ContextHelpers.class) {
                if (messagesDB == null) {
                    // The application context outlives any calling activity, which matters because
                    // the database lives for the whole process.
                    Context appContext = context.getApplicationContext();
                    messagesDB = new RoomDatabase.Builder<>(JvmClassMappingKt.getKotlinClass(MessagesDatabase_Impl.class), "messages.db", MessagesDatabase_Impl::new, appContext).build();
                }
            }
        }
        return messagesDB;
    }

    /** Deletes a message from the telephony provider, then from the app's messages and recycle bin. */
    public static void deleteMessage(Context context, long id, boolean isMMS) {
        Uri uri = isMMS ? Telephony.Mms.CONTENT_URI : Telephony.Sms.CONTENT_URI;
        // The provider row is matched by its _id, and SMS and MMS ids live in separate tables,
        // which is why isMMS picks the uri.
        context.getContentResolver().delete(uri, "_id = ?", new String[] {String.valueOf(id)});
        MessageBatch messages = getMessagesDB(context).messagesDao();
        // Both app tables are cleared, so deleting from a thread and deleting from the bin take
        // the same path.
        messages.delete(id);
        messages.deleteFromRecycleBin(id);
    }

    /**
     * The SMS and MMS messages of a thread in the telephony provider, ordered by date as sortOrder
     * says ("date DESC LIMIT 1" gives the newest one). The bridge's mask bit 4 leaves dateFrom at 0,
     * every message; otherwise only messages after dateFrom (seconds) count. marker is unused.
     */
    public static ArrayList<CardItem> queryMessages(Context context, long threadId, String sortOrder, int dateFrom, Object marker, int mask) {
        // Example: mask 4 with dateFrom 500 gives from 0 and every message, while mask 0 with
        // dateFrom 500 keeps only messages after second 500.
        long from = (mask & 4) != 0 ? 0L : dateFrom;
        // SMS dates are stored in milliseconds, so the seconds bound is multiplied by 1000 for the
        // SMS query.
        String[] args = {String.valueOf(threadId), String.valueOf(from * 1000L)};
        ArrayList<CardItem> messages = new ArrayList<>();
        String[] smsColumns = {"_id", "body", "type", "status", "date", "read", "address", "sub_id"};
        try (Cursor cursor = context.getContentResolver().query(Telephony.Sms.CONTENT_URI, smsColumns, "thread_id = ? AND date > ?", args, sortOrder)) {
            while (cursor != null && cursor.moveToNext()) {
                String body = cursor.getString(1);
                String address = cursor.getString(6);
                // Columns are read by their index in smsColumns. The date is divided by 1000 to
                // get seconds, so SMS and MMS dates compare on one scale. A missing body or
                // address becomes an empty string.
                messages.add(new CardItem(cursor.getLong(0), body != null ? body : "", cursor.getInt(2), cursor.getInt(3), new ArrayList(), (int) (cursor.getLong(4) / 1000L), cursor.getInt(5) == 1, threadId, false, null, address != null ? address : "", "", "", cursor.getInt(7), false));
            }
        }
        // MMS dates are already in seconds, so the same args array is reused with the bound
        // unscaled.
        args[1] = String.valueOf(from);
        // each MMS row, with its parts as attachments and its sender, read by MultiActionCallback kind 4
        String[] mmsColumns = {"_id", "msg_box", "date", "read", "thread_id", "sub_id", "st"};
        // The reader starts with an empty sender map and is given the list that already holds the
        // SMS.
        MultiActionCallback mmsReader = new MultiActionCallback(context, new HashMap<Integer, org.fossify.commons.models.SimpleContact>(), messages, (byte) 4);
        try (Cursor cursor = context.getContentResolver().query(Telephony.Mms.CONTENT_URI, mmsColumns, "thread_id = ? AND date > ?", args, sortOrder)) {
            while (cursor != null && cursor.moveToNext()) {
                mmsReader.invoke(cursor);
            }
        }
        // Each query is sorted by the provider on its own, so the merged list is sorted again by
        // date: descending when sortOrder contains DESC, otherwise ascending.
        boolean descending = sortOrder != null && sortOrder.toUpperCase().contains(" DESC");
        messages.sort((first, second) -> descending ? Integer.compare(second.date, first.date) : Integer.compare(first.date, second.date));
        // The provider applies LIMIT to each query separately, so date DESC LIMIT 1 can return one
        // SMS and one MMS; trimming the merged list to the count keeps only the newest of the two.
        Matcher limit = Pattern.compile("LIMIT (\\d+)", Pattern.CASE_INSENSITIVE).matcher(sortOrder != null ? sortOrder : "");
        if (limit.find()) {
            int count = Integer.parseInt(limit.group(1));
            while (messages.size() > count) {
                // Items are removed from the end, which after sorting holds the oldest items for a
                // descending order.
                messages.remove(messages.size() - 1);
            }
        }
        return messages;
    }

    /**
     * The addresses of a thread's recipient ids, from the telephony canonical addresses; ids
     * without one are left out.
     */
    public static ArrayList<String> resolveRecipients(Context context, ArrayList recipientIds) {
        ArrayList<String> addresses = new ArrayList<>();
        for (Object recipientId : recipientIds) {
            // Each id is looked up at its own canonical-address uri, so there is one query per
            // recipient.
            Uri uri = Uri.parse("content://mms-sms/canonical-address/" + recipientId);
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"address"}, null, null, null)) {
                // An id with no row or with a null address is skipped, so the result can be
                // shorter than the input.
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    addresses.add(cursor.getString(0));
                }
            }
        }
        return addresses;
    }

    /**
     * The contacts of the rows of AndroidUtils.queryContacts, each name or organisation row parsed
     * by ContactParser, closing the cursor; empty for a null cursor.
     */
    public static ArrayList<org.fossify.commons.models.SimpleContact> parseContacts(Context context, Cursor cursor) {
        ArrayList<org.fossify.commons.models.SimpleContact> contacts = new ArrayList<>();
        if (cursor == null) {
            return contacts;
        }
        try {
            // One parser is reused for every row and adds its results into contacts.
            ContactParser parser = new ContactParser(contacts, false);
            while (cursor.moveToNext()) {
                parser.invoke(cursor);
            }
        } finally {
            // The cursor is closed here even when parsing throws, so the caller hands it over and
            // must not use it afterwards.
            cursor.close();
        }
        return contacts;
    }

    /**
     * The participants of a thread: each address of its recipients as the contact that has the
     * number, named from contactsByRawId when given, or as a contact named by the number (contact id 0: none).
     */
    public static ArrayList<org.fossify.commons.models.SimpleContact> getThreadParticipants(Context context, long threadId, java.util.HashMap contactsByRawId) {
        ArrayList<org.fossify.commons.models.SimpleContact> participants = new ArrayList<>();
        ArrayList<Integer> recipientIds = new ArrayList<>();
        Uri threadsUri = Uri.parse("content://mms-sms/conversations?simple=true");
        try (Cursor cursor = context.getContentResolver().query(threadsUri, new String[]{"recipient_ids"}, "_id = ?", new String[]{String.valueOf(threadId)}, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                // recipient_ids is a space-separated list in which non-numeric tokens are skipped;
                // for example, 3 7 gives the ids 3 and 7.
                for (String token : cursor.getString(0).split(" ")) {
                    if (token.matches("[0-9]+")) {
                        recipientIds.add(Integer.parseInt(token));
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while reading the thread gives an empty participant list instead of an
            // exception.
            return participants;
        }
        for (String address : resolveRecipients(context, recipientIds)) {
            org.fossify.commons.models.SimpleContact participant = null;
            Uri lookupUri = Uri.withAppendedPath(android.provider.ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(address));
            try (Cursor cursor = context.getContentResolver().query(lookupUri, new String[]{"_id", "display_name", "photo_uri"}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // PhoneLookup's _id is the aggregated contact id, which is why known contacts
                    // are matched by getContactId.
                    int contactId = cursor.getInt(0);
                    String name = cursor.getString(1);
                    String photoUri = cursor.getString(2);
                    // The raw id is 0 here. A missing display name falls back to the address, and
                    // a missing photo uri falls back to empty.
                    participant = new org.fossify.commons.models.SimpleContact(0, contactId, name != null ? name : address, photoUri != null ? photoUri : "",
                            new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
                    if (contactsByRawId != null) {
                        for (Object known : contactsByRawId.values()) {
                            org.fossify.commons.models.SimpleContact contact = (org.fossify.commons.models.SimpleContact) known;
                            if (contact.getContactId() == contactId) {
                                // A matching known contact replaces the looked-up one, bringing
                                // its own numbers and other data.
                                participant = contact;
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A failed lookup is treated like no match, so the participant is named by the
                // address.
                participant = null;
            }
            if (participant == null) {
                participant = new org.fossify.commons.models.SimpleContact(0, 0, address, "", new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
            }
            // The address is added as a number when the contact lacks it, so every participant
            // carries the number that reached the thread.
            if (!participant.doesHavePhoneNumber(address)) {
                participant.getPhoneNumbers().add(new org.fossify.commons.models.PhoneNumber(address, 0, "", address, false));
            }
            participants.add(participant);
        }
        return participants;
    }

    /**
     * The thread's newest messages in the telephony provider, at most limit of them, newest
     * first; dateFrom 0 takes every message. mask is the Kotlin default-argument mask of the call.
     */
    public static ArrayList<CardItem> queryItems(Context context, long threadId, int dateFrom, int limit, int mask) {
        // Example: limit 1 with dateFrom 0 becomes sortOrder date DESC LIMIT 1 with mask 4, so the
        // whole thread is searched and only the newest message is kept.
        return queryMessages(context, threadId, "date DESC LIMIT " + limit, dateFrom, null, dateFrom == 0 ? 4 : 0);
    }

    /**
     * Brings the stored conversations of these threads up to date with their newest message in
     * the telephony provider: its text as the snippet and its date.
     */
    public static void updateThreads(Context context, Iterable threadIds) {
        ConversationsDao conversations = getMessagesDB(context).conversationsDao();
        for (Object item : threadIds) {
            // Each element must be a Long, and any other type fails this cast.
            long threadId = (Long) item;
            ConversationItem conversation = conversations.getConversationWithThreadId(threadId);
            CardItem newest = (CardItem) CollectionsKt.firstOrNull(queryItems(context, threadId, 0, 1, 0));
            // A thread with no stored conversation or no message left is skipped. Only the snippet
            // and date change, and the other fields are copied.
            if (conversation != null && newest != null) {
                conversations.insertOrUpdate(new ConversationItem(threadId, newest.body, newest.date, conversation.read, conversation.title, conversation.photoUri, conversation.isGroupConversation, conversation.phoneNumber, conversation.isScheduled, conversation.usesCustomTitle, conversation.isArchived, conversation.unreadCount));
            }
        }
    }

    /** The picture at the uri, or null for an empty uri or one that cannot be read. */
    public static Bitmap loadBitmap(Context context, String uri) {
        // A null or empty uri returns null before the resolver is touched.
        if (uri == null || uri.isEmpty()) {
            return null;
        }
        try (java.io.InputStream stream = context.getContentResolver().openInputStream(Uri.parse(uri))) {
            // Any failure while opening or reading gives null, and try-with-resources closes the
            // stream.
            return android.graphics.BitmapFactory.decodeStream(stream);
        } catch (Exception unreadable) {
            return null;
        }
    }

    /** Marks the thread's unread SMS and MMS messages read in the telephony provider. */
    public static void markRead(Context context, long threadId) {
        android.content.ContentValues values = new android.content.ContentValues();
        // seen is set along with read, and only rows with read = 0 are touched.
        values.put("read", 1);
        values.put("seen", 1);
        String[] args = {String.valueOf(threadId)};
        context.getContentResolver().update(Telephony.Sms.CONTENT_URI, values, "thread_id = ? AND read = 0", args);
        context.getContentResolver().update(Telephony.Mms.CONTENT_URI, values, "thread_id = ? AND read = 0", args);
    }

    /**
     * Stores the conversation of a thread that gets its first message: the message's text and
     * date, its participants' names as the title, the first one's number, and the thread photo.
     */
    public static void storeMessage(Context context, CardItem message, long threadId, String photoUri) {
        StringBuilder title = new StringBuilder();
        String phoneNumber = "";
        for (Object item : message.participants) {
            org.fossify.commons.models.SimpleContact contact = (org.fossify.commons.models.SimpleContact) item;
            // Names are joined with a comma and a space, so participants Ann and Bo give the title
            // Ann, Bo.
            if (title.length() > 0) {
                title.append(", ");
            }
            title.append(contact.getName());
            if (phoneNumber.isEmpty() && !contact.getPhoneNumbers().isEmpty()) {
                // The first participant that has any number supplies the conversation's number, in
                // normalized form.
                phoneNumber = ((org.fossify.commons.models.PhoneNumber) contact.getPhoneNumbers().get(0)).getNormalizedNumber();
            }
        }
        // Stored as read, as a group when there is more than one participant, without a custom
        // title, not archived and with zero unread.
        getMessagesDB(context).conversationsDao().insertOrUpdate(new ConversationItem(threadId, message.body, message.date, true, title.toString(), photoUri != null ? photoUri : "", message.participants.size() > 1, phoneNumber, message.isScheduled, false, false, 0));
    }

    /**
     * The name and photo uri of the contact with this number; the number itself as the name when
     * no contact has it or contacts cannot be read.
     */
    public static SenderInfo getSenderInfo(Context context, String address) {
        // The address is encoded so that characters such as + or spaces survive in the path
        // segment.
        Uri uri = Uri.withAppendedPath(android.provider.ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(address));
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"display_name", "photo_uri"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                // A row with a null display name falls through to the address, and the photo uri
                // may be null.
                return new SenderInfo(cursor.getString(0), cursor.getString(1));
            }
        } catch (Exception noContacts) {
            // the number stands for the sender
        }
        return new SenderInfo(address, null);
    }

    /**
     * The conversations of the telephony provider's threads (only threadId's when it is given),
     * each row made by ThreadSummaryMapper; threads with a blocked recipient are left out. contacts
     * names numbers that the contacts provider does not; null is none.
     */
    public static ArrayList<ConversationItem> getConversations(Context context, Long threadId, ArrayList contacts) {
        ArrayList<ConversationItem> conversations = new ArrayList<>();
        // simple=true asks the provider for one summary row per thread.
        Uri uri = Telephony.Threads.CONTENT_URI.buildUpon().appendQueryParameter("simple", "true").build();
        String[] projection = {"_id", "snippet", "date", "read", "recipient_ids"};
        // Without a threadId, threads with no messages are left out; with one, that thread is
        // fetched whatever its count.
        String selection = threadId == null ? "message_count > 0" : "_id = ?";
        String[] args = threadId == null ? null : new String[]{String.valueOf(threadId)};
        // Unread counts and blocked numbers are read once before the loop, so no row needs further
        // queries for them.
        ThreadSummaryMapper mapper = new ThreadSummaryMapper(context, contacts != null ? contacts : new ArrayList(), new PhoneFormatter(context, (byte) 14), false, getUnreadCounts(context), conversations, AndroidUtils.getBlockedNumbers(context));
        // Rows arrive with the most recently active thread first.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, "date DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                mapper.invoke(cursor);
            }
        }
        return conversations;
    }

    /** The number of unread SMS and MMS messages of each thread of the telephony provider. */
    private static HashMap<Long, Integer> getUnreadCounts(Context context) {
        HashMap<Long, Integer> counts = new HashMap<>();
        for (Uri uri : new Uri[]{Telephony.Sms.CONTENT_URI, Telephony.Mms.CONTENT_URI}) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"thread_id"}, "read = 0", null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    // merge adds one per unread row: three unread SMS and one unread MMS in thread
                    // 9 give thread 9 the count 4.
                    counts.merge(cursor.getLong(0), 1, Integer::sum);
                }
            }
        }
        return counts;
    }

    /**
     * Reads the thread again from the telephony provider into the app's database, keeping the
     * conversation's own title and its archived state; a thread that is gone or blocked leaves the
     * database, unless the conversation holds scheduled messages. contacts as in getConversations.
     */
    public static void refreshConversation(long threadId, Context context, ArrayList contacts) {
        ConversationsDao dao = getMessagesDB(context).conversationsDao();
        // An empty result means the provider no longer has the thread or the thread was left out.
        ConversationItem fresh = (ConversationItem) CollectionsKt.firstOrNull(getConversations(context, threadId, contacts));
        ConversationItem stored = dao.getConversationWithThreadId(threadId);
        if (fresh == null) {
            // a conversation of scheduled messages only has no thread yet
            if (stored == null || !stored.isScheduled) {
                dao.deleteThreadId(threadId);
            }
            return;
        }
        // The stored custom title, archived flag and scheduled flag survive, while the snippet,
        // date, read state, photo, number and unread count come from the provider.
        boolean customTitle = stored != null && stored.usesCustomTitle;
        String title = customTitle ? stored.title : fresh.title;
        boolean archived = stored != null && stored.isArchived;
        boolean scheduled = stored != null && stored.isScheduled;
        dao.insertOrUpdate(new ConversationItem(fresh.threadId, fresh.snippet, fresh.date, fresh.read, title, fresh.photoUri, fresh.isGroupConversation, fresh.phoneNumber, scheduled, customTitle, archived, fresh.unreadCount));
    }

    public static android.telephony.SubscriptionManager getSubscriptionManager(Context context) {
        return (android.telephony.SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
    }

    /** Deletes a scheduled message: it is stored only in the app's messages. */
    public static void deleteScheduledMessage(Context context, long id) {
        getMessagesDB(context).messagesDao().delete(id);
    }

    /**
     * Stores a conversation under threadId for message, a scheduled one, with the title, photo
     * and recipients of conversation where there is one, else those of the message.
     */
    public static void createThread(Context context, CardItem message, long threadId, ConversationItem conversation) {
        ConversationItem created;
        if (conversation != null) {
            // Stored as read, as scheduled, not archived and with zero unread, taking the title,
            // photo and recipients from the existing conversation.
            created = new ConversationItem(threadId, message.body, message.date, true, conversation.title, conversation.photoUri, conversation.isGroupConversation, conversation.phoneNumber, true, conversation.usesCustomTitle, false, 0);
        } else {
            ArrayList<String> names = new ArrayList<>();
            String phoneNumber = "";
            for (Object participant : message.participants) {
                org.fossify.commons.models.SimpleContact contact = (org.fossify.commons.models.SimpleContact) participant;
                names.add(contact.getName());
                if (phoneNumber.isEmpty() && !contact.getPhoneNumbers().isEmpty()) {
                    phoneNumber = contact.getPhoneNumbers().get(0).getNormalizedNumber();
                }
            }
            // Without a conversation, the title joins the participant names with a comma and a
            // space, the photo is empty, and more than one name makes it a group.
            created = new ConversationItem(threadId, message.body, message.date, true, String.join(", ", names), "", names.size() > 1, phoneNumber, true, false, false, 0);
        }
        getMessagesDB(context).conversationsDao().insertOrUpdate(created);
    }

    /** Stores the messages in the app's messages table under threadId. */
    public static void insertMessages(long threadId, Context context, List<CardItem> messages) {
        CardItem[] moved = new CardItem[messages.size()];
        for (int i = 0; i < moved.length; i++) {
            CardItem m = messages.get(i);
            // Every field is copied except the thread id, which is replaced by threadId.
            moved[i] = new CardItem(m.id, m.body, m.type, m.status, m.participants, m.date, m.read, threadId, m.isMMS, m.attachment, m.senderPhoneNumber, m.senderName, m.senderPhotoUri, m.subscriptionId, m.isScheduled);
        }
        getMessagesDB(context).messagesDao().insertMessages(moved);
    }

    /** Deletes every message of the recycle bin for good, as the 30-day purge does with the old ones. */
    public static void emptyRecycleBin(Context context) {
        MessageBatch batch = getMessagesDB(context).messagesDao();
        // With Long.MAX_VALUE as the cutoff every bin entry counts as old, so all of them are
        // returned from a read-only connection outside a transaction.
        for (CardItem item : (List<CardItem>) DBUtil.performBlocking(batch.database, true, false, new ExpiryFilter(Long.MAX_VALUE, batch, (byte) 0))) {
            // deleteMessage also removes the bin row, so no separate cleanup is needed afterwards.
            deleteMessage(context, item.id, item.isMMS);
        }
    }
}
