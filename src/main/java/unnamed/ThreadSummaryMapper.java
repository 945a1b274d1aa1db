/*
 * Reads the thread's id, snippet, date, read flag and recipient ids from the cursor row, then
 * fills gaps: an empty snippet comes from the newest stored message or a newer SMS body, and a
 * saved draft overrides the date. Recipient ids are resolved to addresses, checked against
 * blockedNumbers, then named through the phone lookup provider or the contacts list. The item
 * reads unreadCounts and is appended to the shared conversations list, so repeated calls add items
 * in the order rows are passed in.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Pattern;

import org.fossify.commons.models.SimpleContact;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Turns one thread cursor row into a ConversationItem and appends it to conversations. A row with
 * no resolvable recipients, or with any blocked recipient, is skipped. Always returns
 * Unit.INSTANCE.
 */
public final class ThreadSummaryMapper implements Function1 {
    public final Context context;
    /**
     * Fallback names for addresses the phone lookup leaves unresolved; the first contact with a
     * matching number wins.
     */
    public final ArrayList contacts;
    public final PhoneFormatter formatter;
    /**
     * When false, the archived column is never read and every item is marked not archived.
     */
    public final boolean includeArchived;
    /**
     * Keyed by thread id as a Long; consulted only for unread threads.
     */
    public final HashMap unreadCounts;
    /**
     * Output list; each accepted row appends exactly one ConversationItem, skipped rows append
     * nothing.
     */
    public final ArrayList conversations;
    public final ArrayList blockedNumbers;

    public ThreadSummaryMapper(Context context, ArrayList contacts, PhoneFormatter formatter, boolean includeArchived, HashMap unreadCounts, ArrayList conversations, ArrayList blockedNumbers) {
        this.context = context;
        this.contacts = contacts;
        this.formatter = formatter;
        this.includeArchived = includeArchived;
        this.unreadCounts = unreadCounts;
        this.conversations = conversations;
        this.blockedNumbers = blockedNumbers;
    }

    @Override
    public final Object invoke(Object item) {
        CardItem message;
        Cursor cursor = (Cursor) item;
        cursor.getClass();
        long threadId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        String snippet = cursor.getString(cursor.getColumnIndexOrThrow("snippet"));
        // A null snippet is treated as empty so the fallback lookup below runs.
        if (snippet == null) {
            snippet = "";
        }

        Context ctx = this.context;
        String snippetText = snippet;
        if (snippetText.length() == 0) {
            ctx.getClass();
            // The newest message of the thread supplies the snippet body; with no message, or a
            // null body, the snippet stays empty.
            message = (CardItem) CollectionsKt.firstOrNull(ContextHelpers.queryMessages(ctx, threadId, "date DESC LIMIT 1", 0, null, 12));
            if (message == null || (snippetText = message.body) == null) {
                snippetText = "";
            }

            Uri queryUri = Telephony.Sms.CONTENT_URI;
            String[] projection = {"body"};
            String threadIdStr = String.valueOf(threadId);
            // Only SMS bodies dated after that message can replace the snippet; with no message
            // the bound is "0", so the newest SMS in the thread qualifies.
            String dateStr = (message == null || (dateStr = String.valueOf(message.date)) == null) ? "0" : dateStr;
            String sortOrder = "date DESC LIMIT 1";
            try {
                // Any exception from the query or the cursor is swallowed, keeping whatever
                // snippet was found so far.
                Cursor localCursor = ctx.getContentResolver().query(queryUri, projection, "thread_id = ? AND date > ?", new String[]{threadIdStr, dateStr}, sortOrder);
                if (localCursor != null) {
                    try {
                        if (localCursor.moveToFirst()) {
                            int columnIndex = localCursor.getColumnIndexOrThrow("body");
                            String body = localCursor.getString(columnIndex);
                            body.getClass();
                            snippetText = body;
                        }
                    } catch (Throwable t) {
                        // Closes the cursor before rethrowing, so a failed read does not leave it
                        // open.
                        kotlin.io.CloseableKt.closeFinally(localCursor, t);
                        throw t;
                    }
                    localCursor.close();
                }
            } catch (Exception ignored) {}
            snippet = snippetText;
        }

        long timestamp;
        timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
        // Values with more than 10 digits are taken as milliseconds: 1700000000000 has 13 digits
        // and becomes 1700000000 seconds.
        if (String.valueOf(timestamp).length() > 10) {
            timestamp /= 1000L;
        }

        ctx.getClass();
        DraftMessage draft = ContextHelpers.getMessagesDB(ctx).draftsDao().getDraftById(threadId);
        if (draft != null) {
            // A saved draft for this thread replaces the row date; its timestamp is divided by
            // 1000, so it is read as milliseconds.
            timestamp = draft.timestamp / 1000L;
        }

        String recipientIdsString = cursor.getString(cursor.getColumnIndexOrThrow("recipient_ids"));
        recipientIdsString.getClass();
        // recipient_ids is split on spaces and only tokens made entirely of digits are kept, so
        // "12 ab 7" yields 12 and 7.
        Iterable tokens = StringUtils.split(recipientIdsString, new String[]{" "});
        ArrayList filtered = new ArrayList();
        for (Object element : tokens) {
            String token = (String) element;
            token.getClass();
            Pattern pattern = Pattern.compile("[0-9]+");
            pattern.getClass();
            if (pattern.matcher(token).matches()) {
                filtered.add(element);
            }
        }

        ArrayList integers = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (Object element : filtered) {
            String numberStr = (String) element;
            // A digit run too large for an int makes parseInt throw NumberFormatException, which
            // is not caught here.
            integers.add(Integer.parseInt(numberStr));
        }

        // Maps the numeric ids to address strings; an empty result drops the row.
        ArrayList recipients = ContextHelpers.resolveRecipients(ctx, new ArrayList(integers));
        if (recipients.isEmpty()) {
            return Unit.INSTANCE;
        }

        boolean isBlocked = false;
        if (!recipients.isEmpty()) {
            for (Object addr : recipients) {
                // Stops at the first blocked address, so later recipients are not checked.
                isBlocked = AndroidUtils.isBlocked(ctx, (String) addr, this.blockedNumbers);
                if (isBlocked) {
                    break;
                }
            }
        }

        if (isBlocked) {
            return Unit.INSTANCE;
        }

        ArrayList contactsList = this.contacts;
        contactsList.getClass();
        ArrayList names = new ArrayList();
        for (Object addrObj : recipients) {
            String address = (String) addrObj;
            address.getClass();
            String contactName = address;
            // When hasPermission(ctx, 5) fails, the phone lookup is skipped and the name comes
            // from contacts or the raw address.
            if (AndroidUtils.hasPermission(ctx, 5)) {
                Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(address));
                String[] lookupProjection = {"display_name"};
                try {
                    // Lookup failures are ignored and the raw address is kept as the name.
                    Cursor lookupCursor = ctx.getContentResolver().query(lookupUri, lookupProjection, null, null, null);
                    if (lookupCursor != null) {
                        String name = null;
                        try {
                            if (lookupCursor.moveToFirst()) {
                                int idx = lookupCursor.getColumnIndexOrThrow("display_name");
                                name = lookupCursor.getString(idx);
                                name.getClass();
                            }
                        } catch (Throwable t) {
                            kotlin.io.CloseableKt.closeFinally(lookupCursor, t);
                            throw t;
                        }
                        lookupCursor.close();
                        // the name only counts once the cursor closed cleanly
                        if (name != null) {
                            contactName = name;
                        }
                    }
                } catch (Exception ignored) {}
            }

            // The contacts list is searched only when the lookup left the raw address; if no
            // contact has that number, the address itself is shown.
            if (contactName.equals(address)) {
                SimpleContact matchedContact = null;
                Iterator contactsIter = contactsList.iterator();
                while (contactsIter.hasNext()) {
                    Object contactObj = contactsIter.next();
                    if (((SimpleContact) contactObj).doesHavePhoneNumber(address)) {
                        matchedContact = (SimpleContact) contactObj;
                        break;
                    }
                }

                if (matchedContact == null) {
                    names.add(contactName);
                } else {
                    names.add(matchedContact.getName());
                }
            } else {
                names.add(contactName);
            }
        }

        // Names are joined in recipient order, so two recipients give "A, B".
        String joinedName = TextUtils.join(", ", names.toArray(new String[0]));

        String formattedAddress;
        // Only single-recipient threads get a formatted address; groups get an empty string.
        if (recipients.size() == 1) {
            String singleRecipient = (String) CollectionsKt.first(recipients);
            formattedAddress = this.formatter.format(singleRecipient);
        } else {
            formattedAddress = "";
        }

        boolean isGroup = recipients.size() > 1;
        boolean isRead = cursor.getInt(cursor.getColumnIndexOrThrow("read")) == 1;
        boolean isArchived = this.includeArchived && cursor.getInt(cursor.getColumnIndexOrThrow("archived")) == 1;

        int unreadCount = 0;
        // Read threads always get 0, and unread threads missing from unreadCounts also get 0.
        if (!isRead) {
            Long key = threadId;
            Integer count = (Integer) this.unreadCounts.get(key);
            if (count != null) {
                unreadCount = count.intValue();
            }
        }

        // The timestamp is narrowed to int seconds, and the first resolved address is passed
        // alongside the joined names.
        ConversationItem convItem = new ConversationItem(threadId, snippet, (int) timestamp, isRead, Objects.requireNonNull(joinedName), formattedAddress, isGroup, (String) CollectionsKt.first(recipients), isArchived, unreadCount, 768);
        this.conversations.add(convItem);
        return Unit.INSTANCE;
    }
}
