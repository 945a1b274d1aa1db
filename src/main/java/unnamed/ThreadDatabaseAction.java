/*
 * Runs one SQL statement on the SQLiteConnection passed to invoke, chosen by $opcode, with arg
 * bound as its only parameter. Depending on the case, arg is a thread_id or a message id. Write
 * cases return Unit.INSTANCE, cases 1 and 7 map the first matching row to ConversationItem or
 * DraftMessage (or null), and case 6 returns a changed-row count as an Integer. Each case prepares
 * its statement and closes it in a finally block, so the statement is released even if bind, step
 * or a column read throws.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ThreadDatabaseAction implements Function1 {
    /**
     * Selects the switch case. Values 0 to 12 have their own cases, and every other byte value,
     * including negatives, runs the default case.
     */
    public final byte $opcode;
    /**
     * Bound as parameter 1 in every case.
     */
    public final long arg;

    /**
     * The parameters come in the order (arg, opcode), which is the reverse of the field order.
     */
    public ThreadDatabaseAction(long arg, byte opcode) {
        this.$opcode = opcode;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        DraftMessage draftMessage;
        ConversationItem conversationItem;
        switch (this.$opcode) {
            case 0:
                SQLiteConnection database = (SQLiteConnection) argument;
                // Calling getClass() throws NullPointerException when argument is null, before any
                // statement is prepared.
                database.getClass();
                // An update that matches no row changes nothing and still returns Unit, since no
                // row count is checked here.
                SQLiteStatement unarchive = database.prepare("UPDATE conversations SET archived = 0 WHERE thread_id = ?");
                try {
                    unarchive.bindLong(1, this.arg);
                    unarchive.step();
                } finally {
                    unarchive.close();
                }
                // Write opcodes have no result, so they return Unit.INSTANCE.
                return Unit.INSTANCE;
            case 1:
                SQLiteConnection selectConversationDb = (SQLiteConnection) argument;
                selectConversationDb.getClass();
                SQLiteStatement selectConversation = selectConversationDb.prepare("SELECT * FROM conversations WHERE thread_id = ?");
                try {
                    selectConversation.bindLong(1, this.arg);
                    // SELECT * gives no fixed column order, so each index is looked up by name. A
                    // missing column throws before step is called.
                    int threadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectConversation, "thread_id");
                    int snippetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectConversation, "snippet");
                    int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectConversation, "date");
                    int readIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectConversation, "read");
                    int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectConversation, "title");
                    int photoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectConversation, "photo_uri");
                    int isGroupConversationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectConversation, "is_group_conversation");
                    int phoneNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectConversation, "phone_number");
                    int isScheduledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectConversation, "is_scheduled");
                    int usesCustomTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectConversation, "uses_custom_title");
                    int archivedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectConversation, "archived");
                    int unreadCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectConversation, "unread_count");
                    // Only the first row is read, and a false step yields null. Integer columns
                    // are narrowed with an int cast, and flag columns become true when nonzero,
                    // for example read = 2 gives true. date is also narrowed to int here.
                    conversationItem = selectConversation.step() ? new ConversationItem(selectConversation.getLong(threadIdIndex), selectConversation.getText(snippetIndex), (int) selectConversation.getLong(dateIndex), ((int) selectConversation.getLong(readIndex)) != 0, selectConversation.getText(titleIndex), selectConversation.getText(photoUriIndex), ((int) selectConversation.getLong(isGroupConversationIndex)) != 0, selectConversation.getText(phoneNumberIndex), ((int) selectConversation.getLong(isScheduledIndex)) != 0, ((int) selectConversation.getLong(usesCustomTitleIndex)) != 0, ((int) selectConversation.getLong(archivedIndex)) != 0, (int) selectConversation.getLong(unreadCountIndex)) : null;
                } finally {
                    selectConversation.close();
                }
                // The value is assigned inside try and returned only after close has run.
                return conversationItem;
            case 2:
                SQLiteConnection archiveDb = (SQLiteConnection) argument;
                archiveDb.getClass();
                // Mirrors case 0, but sets archived to 1.
                SQLiteStatement archive = archiveDb.prepare("UPDATE conversations SET archived = 1 WHERE thread_id = ?");
                try {
                    archive.bindLong(1, this.arg);
                    archive.step();
                } finally {
                    archive.close();
                }
                return Unit.INSTANCE;
            case 3:
                SQLiteConnection markReadDb = (SQLiteConnection) argument;
                markReadDb.getClass();
                // Cases 3 and 5 set and clear the read flag on the conversation row only, not on
                // its messages.
                SQLiteStatement markRead = markReadDb.prepare("UPDATE conversations SET read = 1 WHERE thread_id = ?");
                try {
                    markRead.bindLong(1, this.arg);
                    markRead.step();
                } finally {
                    markRead.close();
                }
                return Unit.INSTANCE;
            case 4:
                SQLiteConnection deleteConversationDb = (SQLiteConnection) argument;
                deleteConversationDb.getClass();
                SQLiteStatement deleteConversation = deleteConversationDb.prepare("DELETE FROM conversations WHERE thread_id = ?");
                try {
                    deleteConversation.bindLong(1, this.arg);
                    deleteConversation.step();
                } finally {
                    deleteConversation.close();
                }
                return Unit.INSTANCE;
            case 5:
                SQLiteConnection markUnreadDb = (SQLiteConnection) argument;
                markUnreadDb.getClass();
                SQLiteStatement markUnread = markUnreadDb.prepare("UPDATE conversations SET read = 0 WHERE thread_id = ?");
                try {
                    markUnread.bindLong(1, this.arg);
                    markUnread.step();
                } finally {
                    markUnread.close();
                }
                return Unit.INSTANCE;
            case 6:
                SQLiteConnection deleteDraftDb = (SQLiteConnection) argument;
                deleteDraftDb.getClass();
                SQLiteStatement deleteDraft = deleteDraftDb.prepare("DELETE FROM drafts WHERE thread_id = ?");
                int changedRows;
                try {
                    deleteDraft.bindLong(1, this.arg);
                    deleteDraft.step();
                    // The count is queried on the same connection after step and before close. A
                    // thread with no draft gives 0.
                    changedRows = SQLiteConnectionUtil.getTotalChangedRows(deleteDraftDb);
                } finally {
                    deleteDraft.close();
                }
                // The count is boxed because invoke returns Object.
                return Integer.valueOf(changedRows);
            case 7:
                SQLiteConnection selectDraftDb = (SQLiteConnection) argument;
                selectDraftDb.getClass();
                SQLiteStatement selectDraft = selectDraftDb.prepare("SELECT * FROM drafts WHERE thread_id = ?");
                try {
                    selectDraft.bindLong(1, this.arg);
                    int draftThreadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectDraft, "thread_id");
                    int draftBodyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectDraft, "body");
                    int draftDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectDraft, "date");
                    // Unlike case 1, date is kept as a long. No row gives null.
                    draftMessage = selectDraft.step() ? new DraftMessage(selectDraft.getLong(draftThreadIdIndex), selectDraft.getText(draftBodyIndex), selectDraft.getLong(draftDateIndex)) : null;
                } finally {
                    selectDraft.close();
                }
                return draftMessage;
            case 8:
                SQLiteConnection markMessageReadDb = (SQLiteConnection) argument;
                markMessageReadDb.getClass();
                // Cases 8 and 10 match messages by id, while case 12 and the default case match
                // all messages of a thread by thread_id.
                SQLiteStatement markMessageRead = markMessageReadDb.prepare("UPDATE messages SET read = 1 WHERE id = ?");
                try {
                    markMessageRead.bindLong(1, this.arg);
                    markMessageRead.step();
                } finally {
                    markMessageRead.close();
                }
                return Unit.INSTANCE;
            case 9:
                SQLiteConnection deleteFromBinDb = (SQLiteConnection) argument;
                deleteFromBinDb.getClass();
                // Removes a single recycle bin entry by message id.
                SQLiteStatement deleteFromBin = deleteFromBinDb.prepare("DELETE FROM recycle_bin_messages WHERE id = ?");
                try {
                    deleteFromBin.bindLong(1, this.arg);
                    deleteFromBin.step();
                } finally {
                    deleteFromBin.close();
                }
                return Unit.INSTANCE;
            case 10:
                SQLiteConnection deleteMessageDb = (SQLiteConnection) argument;
                deleteMessageDb.getClass();
                SQLiteStatement deleteMessage = deleteMessageDb.prepare("DELETE FROM messages WHERE id = ?");
                try {
                    deleteMessage.bindLong(1, this.arg);
                    deleteMessage.step();
                } finally {
                    deleteMessage.close();
                }
                return Unit.INSTANCE;
            case 11:
                SQLiteConnection deleteThreadFromBinDb = (SQLiteConnection) argument;
                deleteThreadFromBinDb.getClass();
                // The bin ids are found through the messages table, so running this after case 12
                // for the same thread matches nothing.
                SQLiteStatement deleteThreadFromBin = deleteThreadFromBinDb.prepare("DELETE FROM recycle_bin_messages WHERE id IN (SELECT id FROM messages WHERE thread_id = ?)");
                try {
                    deleteThreadFromBin.bindLong(1, this.arg);
                    deleteThreadFromBin.step();
                } finally {
                    deleteThreadFromBin.close();
                }
                return Unit.INSTANCE;
            case 12:
                SQLiteConnection deleteThreadMessagesDb = (SQLiteConnection) argument;
                deleteThreadMessagesDb.getClass();
                // Removes every message of the thread. Bin entries for those messages are not
                // touched here.
                SQLiteStatement deleteThreadMessages = deleteThreadMessagesDb.prepare("DELETE FROM messages WHERE thread_id = ?");
                try {
                    deleteThreadMessages.bindLong(1, this.arg);
                    deleteThreadMessages.step();
                } finally {
                    deleteThreadMessages.close();
                }
                return Unit.INSTANCE;
            default:
                SQLiteConnection markThreadReadDb = (SQLiteConnection) argument;
                markThreadReadDb.getClass();
                // Sets read on every message of the thread. Opcode 13 and any other unlisted value
                // reach this case.
                SQLiteStatement markThreadRead = markThreadReadDb.prepare("UPDATE messages SET read = 1 WHERE thread_id = ?");
                try {
                    markThreadRead.bindLong(1, this.arg);
                    markThreadRead.step();
                } finally {
                    markThreadRead.close();
                }
                return Unit.INSTANCE;
        }
    }
}
