/*
 * Runs every conversation read and write on a Room connection through DBUtil.performBlocking.
 * Reads pass read-only true and no transaction, while writes pass read-only false inside a
 * transaction. Statements on one thread are chosen by the byte given to ThreadDatabaseAction, and
 * list queries by the byte given to SwitchFunction. List results arrive as ConversationWithSnippet
 * rows and leave as ConversationItem objects through toConversations. getNonArchived calls
 * getConversationsWithMessagesInRecycleBin, so it runs two separate blocking reads.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Reads and changes rows of the conversations table. Each statement is a case of
 * ThreadDatabaseAction, run on a Room connection.
 */
public final class ConversationsDao {
    /**
     * Shared by every call below, and each call opens its own blocking use of it.
     */
    public final RoomDatabase database;
    /**
     * Only insertOrUpdate uses this adapter, and it is always called on the connection
     * performBlocking hands over.
     */
    public final ConversationInsertAdapter insertAdapter = new ConversationInsertAdapter();

    public ConversationsDao(RoomDatabase database) {
        this.database = database;
    }

    public final ConversationItem getConversationWithThreadId(long threadId) {
        // The result of kind 1 is cast straight to ConversationItem, so that kind must yield one.
        return (ConversationItem) DBUtil.performBlocking(database, true, false, new ThreadDatabaseAction(threadId, (byte) 1));
    }

    public final void moveToArchive(long threadId) {
        DBUtil.performBlocking(database, false, true, new ThreadDatabaseAction(threadId, (byte) 2));
    }

    public final void unarchive(long threadId) {
        DBUtil.performBlocking(database, false, true, new ThreadDatabaseAction(threadId, (byte) 0));
    }

    public final void markRead(long threadId) {
        DBUtil.performBlocking(database, false, true, new ThreadDatabaseAction(threadId, (byte) 3));
    }

    public final void markUnread(long threadId) {
        DBUtil.performBlocking(database, false, true, new ThreadDatabaseAction(threadId, (byte) 5));
    }

    public final void deleteThreadId(long threadId) {
        DBUtil.performBlocking(database, false, true, new ThreadDatabaseAction(threadId, (byte) 4));
    }

    /**
     * The conversations not archived, each with its newest message outside the recycle bin; one
     * whose stored messages are all in the recycle bin shows only there.
     */
    public final ArrayList<ConversationItem> getNonArchived() {
        // Kind 12 yields the rows; the list is later changed in place by removeIf, so it must be
        // mutable.
        List<ConversationWithSnippet> rows = (List) DBUtil.performBlocking(database, true, false, new SwitchFunction((byte) 12));
        // Thread ids of the conversations that have messages in the recycle bin.
        ArrayList<Long> binned = new ArrayList<>();
        for (ConversationItem conversation : getConversationsWithMessagesInRecycleBin()) {
            binned.add(conversation.threadId);
        }
        // A row goes only when both hold: thread 7 with no newSnippet and listed in binned is
        // dropped, but thread 8 with no newSnippet and not listed stays.
        rows.removeIf(row -> row.newSnippet == null && binned.contains(row.conversation.threadId));
        return toConversations(rows);
    }

    /** The archived conversations, each with its newest message outside the recycle bin. */
    public final ArrayList<ConversationItem> getArchivedConversations() {
        return toConversations((List) DBUtil.performBlocking(database, true, false, new SwitchFunction((byte) 11)));
    }

    /**
     * Keeps the query's row order and sizes the list to the row count up front.
     */
    private static ArrayList<ConversationItem> toConversations(List<ConversationWithSnippet> rows) {
        ArrayList<ConversationItem> conversations = new ArrayList<>(rows.size());
        for (ConversationWithSnippet row : rows) {
            conversations.add(row.toConversation());
        }
        return conversations;
    }

    /** Stores the conversation's own title and marks it as one. */
    public final void updateTitle(long threadId, String title) {
        DBUtil.performBlocking(database, false, true, (Function1) connection -> {
            // Placeholder 1 is the title and placeholder 2 the thread id, matching the bind calls
            // below.
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("UPDATE conversations SET title = ?, uses_custom_title = 1 WHERE thread_id = ?");
            try {
                statement.bindText(1, title);
                statement.bindLong(2, threadId);
                statement.step();
            } finally {
                // Closed in finally, so the statement is released even when binding or step throws
                // and the transaction rolls back.
                statement.close();
            }
            // The block must return a value, so Unit stands for "no result".
            return Unit.INSTANCE;
        });
    }

    /** Stores the conversation, replacing the row of its thread; returns the row id. */
    public final long insertOrUpdate(ConversationItem conversation) {
        // The boxed Long the adapter returns is unboxed here; it is the row id from the insert.
        return (Long) DBUtil.performBlocking(database, false, true, (Function1) connection -> insertAdapter.insertAndReturnId((SQLiteConnection) connection, conversation));
    }

    /** The conversations with messages in the recycle bin, each with its newest such message. */
    public final ArrayList<ConversationItem> getConversationsWithMessagesInRecycleBin() {
        // Kind 10 is the recycle-bin query; getNonArchived also relies on it to filter.
        return toConversations((List) DBUtil.performBlocking(database, true, false, new SwitchFunction((byte) 10)));
    }
}
