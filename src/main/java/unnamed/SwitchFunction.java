/*
 * Runs one of twenty-nine numbered behaviours, or a default, on a single argument, with the kind
 * byte fixed at construction. Several cases run SQLite work on a passed connection, each through a
 * statement it prepares and closes: reads of conversations, drafts and groups into lists, deletes
 * by a fixed id, and a count of recycle-bin messages. Others test single characters, adjust
 * semantics receivers, register JSON element descriptors, format contacts or map entries, or
 * notify the observers held by JobRegistry under its lock. Any throwable, checked or not, leaves
 * invoke unchanged through sneakyThrow, so callers see the original exception type.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.compose.material3.internal.ParentSemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;
import kotlin.Unit;

// Bundles several small single-argument functions; the kind byte picks which one runs.
public final class SwitchFunction implements Function1 {
    /**
     * Set once in either constructor; 0 to 28 select a case, and any other byte, including a
     * negative one, runs the recycle-bin count in the default branch.
     */
    public final byte kind;

    public SwitchFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        // Each case casts argument to the type it needs, so the wrong kind for an argument throws
        // ClassCastException, which the catch rethrows unchanged.
        try {
            // Read only by the character cases 19 to 24; it starts false on every call, so a
            // non-matching character yields false.
            boolean matched = false;
            // Cases 8, 10 to 12, 15, 17, 18 and the default close their statement in a finally
            // block, so it is released whether the work returns, throws or finds no rows.
            switch (this.kind) {
                case 0:
                    // True for anything that is not a PhoneContact; argument must still be a Marker or
                    // the cast throws.
                    return Boolean.valueOf(!(((Marker) argument) instanceof PhoneContact));
                case 1:
                    // Returns the argument itself; a non-String argument fails the cast.
                    return (String) argument;
                case 2:
                    return ((ThreadRecord) argument).number;
                case 3:
                    MessageDeletion.set((SemanticsPropertyReceiver) argument, 0);
                    return Unit.INSTANCE;
                case 4:
                    SemanticsPropertyReceiver it = (SemanticsPropertyReceiver) argument;
                    // Only the cast runs, so the case checks the argument's type and has no other
                    // effect.
                    return Unit.INSTANCE;
                case 5:
                    ParentSemanticsNode controller = (ParentSemanticsNode) argument;
                    controller.releaseSemantics();
                    // Always false, after the semantics are released.
                    return Boolean.FALSE;
                case 6:
                    Integer ignoredValue = (Integer) argument;
                    return Unit.INSTANCE;
                case 7:
                    View view = (View) argument;
                    // True for ImageView and any subclass of it, false for every other view.
                    return Boolean.valueOf(view instanceof ImageView);
                case 8:
                    SQLiteConnection deleteContactConnection = (SQLiteConnection) argument;
                    // The single placeholder is bound to the fixed id 1000000, so only a contacts
                    // row with that id is deleted; if none exists the step changes nothing.
                    SQLiteStatement deleteStatement = deleteContactConnection.prepare("DELETE FROM contacts WHERE id = ?");
                    try {
                        deleteStatement.bindLong(1, 1000000L);
                        // The step's boolean result is ignored, since a DELETE yields no rows.
                        deleteStatement.step();
                    } finally {
                        deleteStatement.close();
                    }
                    return Unit.INSTANCE;
                case 9:
                    RangeValue range = (RangeValue) argument;
                    // The operands are added in the order third, first, second, and the type of
                    // the result follows the types of those fields.
                    return range.third + range.first + range.second;
                case 10: {
                    SQLiteConnection connection = (SQLiteConnection) argument;
                    ArrayList<ConversationWithSnippet> conversations = new ArrayList<>();
                    // Keeps only conversations with at least one message in the recycle bin, and
                    // new_snippet is the body of the newest such message; for example, a thread
                    // with a recycled message dated 10 and a kept one dated 20 is listed with the
                    // body of the one dated 10.
                    SQLiteStatement statement = connection.prepare("SELECT (SELECT body FROM messages LEFT OUTER JOIN recycle_bin_messages ON messages.id = recycle_bin_messages.id WHERE recycle_bin_messages.id IS NOT NULL AND messages.thread_id = conversations.thread_id ORDER BY messages.date DESC LIMIT 1) as new_snippet, * FROM conversations WHERE (SELECT COUNT(*) FROM messages LEFT OUTER JOIN recycle_bin_messages ON messages.id = recycle_bin_messages.id WHERE recycle_bin_messages.id IS NOT NULL AND messages.thread_id = conversations.thread_id) > 0");
                    try {
                        // Every column index is looked up by name once before the loop, so a
                        // missing column throws before any row is read.
                        int newSnippetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "new_snippet");
                        int threadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thread_id");
                        int snippetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snippet");
                        int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                        int readIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
                        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int photoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photo_uri");
                        int isGroupIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_group_conversation");
                        int phoneNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phone_number");
                        int isScheduledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_scheduled");
                        int customTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uses_custom_title");
                        int archivedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "archived");
                        int unreadCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unread_count");
                        while (statement.step()) {
                            // Only new_snippet may be null; integer flags become true when they
                            // are not zero, and date and unread_count are narrowed from long to
                            // int, keeping the low 32 bits.
                            conversations.add(new ConversationWithSnippet(statement.isNull(newSnippetIndex) ? null : statement.getText(newSnippetIndex), new ConversationItem(statement.getLong(threadIdIndex), statement.getText(snippetIndex), (int) statement.getLong(dateIndex), ((int) statement.getLong(readIndex)) != 0, statement.getText(titleIndex), statement.getText(photoUriIndex), ((int) statement.getLong(isGroupIndex)) != 0, statement.getText(phoneNumberIndex), ((int) statement.getLong(isScheduledIndex)) != 0, ((int) statement.getLong(customTitleIndex)) != 0, ((int) statement.getLong(archivedIndex)) != 0, (int) statement.getLong(unreadCountIndex))));
                        }
                        // The finally block closes the statement before the list is returned; a
                        // query with no rows gives an empty list.
                        return conversations;
                    } finally {
                        statement.close();
                    }
                }
                case 11: {
                    SQLiteConnection connection = (SQLiteConnection) argument;
                    ArrayList<ConversationWithSnippet> conversations = new ArrayList<>();
                    // Lists only archived conversations (archived = 1); new_snippet is the newest
                    // message body that is not in the recycle bin, or null when every message in
                    // the thread is recycled or the thread has none.
                    SQLiteStatement statement = connection.prepare("SELECT (SELECT body FROM messages LEFT OUTER JOIN recycle_bin_messages ON messages.id = recycle_bin_messages.id WHERE recycle_bin_messages.id IS NULL AND messages.thread_id = conversations.thread_id ORDER BY messages.date DESC LIMIT 1) as new_snippet, * FROM conversations WHERE archived = 1");
                    try {
                        int newSnippetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "new_snippet");
                        int threadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thread_id");
                        int snippetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snippet");
                        int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                        int readIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
                        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int photoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photo_uri");
                        int isGroupIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_group_conversation");
                        int phoneNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phone_number");
                        int isScheduledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_scheduled");
                        int customTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uses_custom_title");
                        int archivedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "archived");
                        int unreadCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unread_count");
                        while (statement.step()) {
                            // The row mapping matches case 10, so the ConversationWithSnippet
                            // layout must change in all three conversation cases together.
                            conversations.add(new ConversationWithSnippet(statement.isNull(newSnippetIndex) ? null : statement.getText(newSnippetIndex), new ConversationItem(statement.getLong(threadIdIndex), statement.getText(snippetIndex), (int) statement.getLong(dateIndex), ((int) statement.getLong(readIndex)) != 0, statement.getText(titleIndex), statement.getText(photoUriIndex), ((int) statement.getLong(isGroupIndex)) != 0, statement.getText(phoneNumberIndex), ((int) statement.getLong(isScheduledIndex)) != 0, ((int) statement.getLong(customTitleIndex)) != 0, ((int) statement.getLong(archivedIndex)) != 0, (int) statement.getLong(unreadCountIndex))));
                        }
                        return conversations;
                    } finally {
                        statement.close();
                    }
                }
                case 12: {
                    SQLiteConnection connection = (SQLiteConnection) argument;
                    ArrayList<ConversationWithSnippet> conversations = new ArrayList<>();
                    // Same query as case 11 but for conversations with archived = 0; rows with any
                    // other archived value appear in neither case.
                    SQLiteStatement statement = connection.prepare("SELECT (SELECT body FROM messages LEFT OUTER JOIN recycle_bin_messages ON messages.id = recycle_bin_messages.id WHERE recycle_bin_messages.id IS NULL AND messages.thread_id = conversations.thread_id ORDER BY messages.date DESC LIMIT 1) as new_snippet, * FROM conversations WHERE archived = 0");
                    try {
                        int newSnippetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "new_snippet");
                        int threadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thread_id");
                        int snippetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snippet");
                        int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                        int readIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
                        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int photoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photo_uri");
                        int isGroupIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_group_conversation");
                        int phoneNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phone_number");
                        int isScheduledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_scheduled");
                        int customTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uses_custom_title");
                        int archivedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "archived");
                        int unreadCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unread_count");
                        while (statement.step()) {
                            conversations.add(new ConversationWithSnippet(statement.isNull(newSnippetIndex) ? null : statement.getText(newSnippetIndex), new ConversationItem(statement.getLong(threadIdIndex), statement.getText(snippetIndex), (int) statement.getLong(dateIndex), ((int) statement.getLong(readIndex)) != 0, statement.getText(titleIndex), statement.getText(photoUriIndex), ((int) statement.getLong(isGroupIndex)) != 0, statement.getText(phoneNumberIndex), ((int) statement.getLong(isScheduledIndex)) != 0, ((int) statement.getLong(customTitleIndex)) != 0, ((int) statement.getLong(archivedIndex)) != 0, (int) statement.getLong(unreadCountIndex))));
                        }
                        return conversations;
                    } finally {
                        statement.close();
                    }
                }
                case 13:
                    CoroutineContext.Element element = (CoroutineContext.Element) argument;
                    // Returns the element when it is a CoroutineDispatcher, and null for any other
                    // context element.
                    return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
                case 14:
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) argument;
                    MessageDeletion.clear(semantics);
                    return Unit.INSTANCE;
                case 15:
                    SQLiteConnection draftsConnection = (SQLiteConnection) argument;
                    ArrayList<DraftMessage> drafts = new ArrayList<>();
                    // Reads every drafts row with no filter or order, so the order of the list
                    // follows the order in which SQLite returns the rows.
                    SQLiteStatement draftsQuery = draftsConnection.prepare("SELECT * FROM drafts");
                    try {
                        int threadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(draftsQuery, "thread_id");
                        int bodyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(draftsQuery, "body");
                        int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(draftsQuery, "date");
                        while (draftsQuery.step()) {
                            // Unlike the conversation cases, date stays a long here.
                            drafts.add(new DraftMessage(draftsQuery.getLong(threadIdIndex), draftsQuery.getText(bodyIndex), draftsQuery.getLong(dateIndex)));
                        }
                        return drafts;
                    } finally {
                        draftsQuery.close();
                    }
                case 16:
                    // The observers are called one by one in list order while JobRegistry.lock is
                    // held, each with the same argument; an observer that throws stops the loop,
                    // and the exception leaves invoke.
                    synchronized (JobRegistry.lock) {
                        List list = JobRegistry.observers();
                        // The size is read once, so the loop runs over the list as it was when the
                        // loop began.
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            ((Function1) list.get(i)).invoke(argument);
                        }
                    }
                    return Unit.INSTANCE;
                case 17:
                    SQLiteConnection groupsConnection = (SQLiteConnection) argument;
                    ArrayList<ContactGroup> groups = new ArrayList<>();
                    SQLiteStatement groupsQuery = groupsConnection.prepare("SELECT * FROM groups");
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(groupsQuery, "id");
                        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(groupsQuery, "title");
                        int contactsCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(groupsQuery, "contacts_count");
                        while (groupsQuery.step()) {
                            // A NULL id becomes a null Long rather than 0, and contacts_count is
                            // narrowed to int.
                            groups.add(new ContactGroup(groupsQuery.isNull(idIndex) ? null : Long.valueOf(groupsQuery.getLong(idIndex)), groupsQuery.getText(titleIndex), (int) groupsQuery.getLong(contactsCountIndex)));
                        }
                        return groups;
                    } finally {
                        groupsQuery.close();
                    }
                case 18:
                    SQLiteConnection deleteConnection = (SQLiteConnection) argument;
                    SQLiteStatement deleteGroupStatement = deleteConnection.prepare("DELETE FROM groups WHERE id = ?");
                    try {
                        // Binds the fixed id 10000, so only the groups row with that id is
                        // removed.
                        deleteGroupStatement.bindLong(1, 10000L);
                        deleteGroupStatement.step();
                    } finally {
                        deleteGroupStatement.close();
                    }
                    return Unit.INSTANCE;
                case 19:
                    // True only for '-'; case 20 applies the same test.
                    if (((Character) argument).charValue() == '-') {
                        matched = true;
                    }
                    return Boolean.valueOf(matched);
                case 20:
                    if (((Character) argument).charValue() == '-') {
                        matched = true;
                    }
                    return Boolean.valueOf(matched);
                case 21:
                    // Accepts the letter T in either case.
                    if (((Character) argument).charValue() == 'T' || ((Character) argument).charValue() == 't') {
                        matched = true;
                    }
                    return Boolean.valueOf(matched);
                case 22:
                    // True only for ':'; case 23 applies the same test.
                    if (((Character) argument).charValue() == ':') {
                        matched = true;
                    }
                    return Boolean.valueOf(matched);
                case 23:
                    if (((Character) argument).charValue() == ':') {
                        matched = true;
                    }
                    return Boolean.valueOf(matched);
                case 24:
                    // ':' is the character right after '9', so the range is '0' to '9': '5' gives
                    // true, ':' gives false.
                    if ('0' <= ((Character) argument).charValue() && ((Character) argument).charValue() < ':') {
                        matched = true;
                    }
                    return Boolean.valueOf(matched);
                case 25:
                    ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) argument;
                    // Registers five elements in this order, so they take element indices 0 to 4,
                    // each with no annotations and not optional; the SerializerFactory kind bytes
                    // 15 to 19 follow the same order.
                    SerializerFactory primitiveFactory = new SerializerFactory((byte) 15);
                    builder.element("JsonPrimitive", new ProviderWrapper(primitiveFactory), CollectionsKt.emptyList(), false);
                    SerializerFactory nullFactory = new SerializerFactory((byte) 16);
                    builder.element("JsonNull", new ProviderWrapper(nullFactory), CollectionsKt.emptyList(), false);
                    SerializerFactory literalFactory = new SerializerFactory((byte) 17);
                    builder.element("JsonLiteral", new ProviderWrapper(literalFactory), CollectionsKt.emptyList(), false);
                    SerializerFactory objectFactory = new SerializerFactory((byte) 18);
                    builder.element("JsonObject", new ProviderWrapper(objectFactory), CollectionsKt.emptyList(), false);
                    SerializerFactory arrayFactory = new SerializerFactory((byte) 19);
                    builder.element("JsonArray", new ProviderWrapper(arrayFactory), CollectionsKt.emptyList(), false);
                    return Unit.INSTANCE;
                case 26:
                    Map.Entry entry = (Map.Entry) argument;
                    String key = (String) entry.getKey();
                    JsonElement jsonElement = (JsonElement) entry.getValue();
                    StringBuilder entryBuilder = new StringBuilder();
                    // printQuoted writes the key inside double quotes, then the colon and the
                    // element's own text follow; for key a and the number 1 the result is "a":1.
                    StringOpsKt.printQuoted(entryBuilder, key);
                    return entryBuilder.append(':').append(jsonElement).toString();
                case 27:
                    // Only the cast runs; nothing is changed on the receiver.
                    SemanticsPropertyReceiver ignoredSemantics = (SemanticsPropertyReceiver) argument;
                    return Unit.INSTANCE;
                case 28:
                    SimpleContact contact = (SimpleContact) argument;
                    // Only the contact's first phone number is used; a contact with no numbers
                    // makes first throw NoSuchElementException.
                    PhoneNumber primaryNumber = (PhoneNumber) CollectionsKt.first(contact.getPhoneNumbers());
                    return MessagePropertiesDialog.format(contact.getName(), primaryNumber.getValue());
                default:
                    SQLiteConnection countConnection = (SQLiteConnection) argument;
                    // COUNT(*) yields one row even for an empty table, so the result is normally
                    // the row count, and 0 for an empty table.
                    SQLiteStatement countQuery = countConnection.prepare("SELECT COUNT(*) FROM recycle_bin_messages");
                    try {
                        if (countQuery.step()) {
                            return Integer.valueOf((int) countQuery.getLong(0));
                        }
                        // Reached only if the step yields no row.
                        return 0;
                    } finally {
                        countQuery.close();
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws itself, so this throw never runs; it only lets invoke end without
            // a return here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Ignores its first argument and keeps only the kind.
     */
    public SwitchFunction(Object ignoredOwner, byte kind) {
        this.kind = kind;
    }

    // Rethrows any throwable unchanged, without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and not checked at runtime, so a checked exception passes
        // through with no throws clause needed at the call site.
        throw (T) thrown;
    }
}
