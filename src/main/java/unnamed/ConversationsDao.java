package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and changes rows of the conversations table. Each statement is a case of
 * ThreadDatabaseAction, run on a Room connection.
 */
public final class ConversationsDao {
    public final RoomDatabase database;

    public ConversationsDao(RoomDatabase database) {
        this.database = database;
    }

    public final ConversationItem getConversationWithThreadId(long threadId) {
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

    /** The conversations not archived, each with its newest message outside the recycle bin. */
    public final ArrayList<ConversationItem> getNonArchived() {
        return toConversations((List) DBUtil.performBlocking(database, true, false, new SwitchFunction((byte) 12)));
    }

    /** The archived conversations, each with its newest message outside the recycle bin. */
    public final ArrayList<ConversationItem> getArchivedConversations() {
        return toConversations((List) DBUtil.performBlocking(database, true, false, new SwitchFunction((byte) 11)));
    }

    private static ArrayList<ConversationItem> toConversations(List<ConversationItem2> rows) {
        ArrayList<ConversationItem> conversations = new ArrayList<>(rows.size());
        for (ConversationItem2 row : rows) {
            conversations.add(row.toConversation());
        }
        return conversations;
    }

    /** Stores the conversation's own title and marks it as one. */
    public final void updateTitle(long threadId, String title) {
        DBUtil.performBlocking(database, false, true, (ActionHandler) connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("UPDATE conversations SET title = ?, uses_custom_title = 1 WHERE thread_id = ?");
            try {
                statement.bindText(1, title);
                statement.bindLong(2, threadId);
                statement.step();
            } finally {
                statement.close();
            }
            return UnitValue.INSTANCE;
        });
    }

    /** Stores the conversation, replacing the row of its thread. */
    public final void insertOrUpdate(ConversationItem conversation) {
        DBUtil.performBlocking(database, false, true, (ActionHandler) connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare("INSERT OR REPLACE INTO `conversations` (`thread_id`,`snippet`,`date`,`read`,`title`,`photo_uri`,`is_group_conversation`,`phone_number`,`is_scheduled`,`uses_custom_title`,`archived`,`unread_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
            try {
                statement.bindLong(1, conversation.threadId);
                statement.bindText(2, conversation.snippet);
                statement.bindLong(3, conversation.date);
                statement.bindLong(4, conversation.read ? 1 : 0);
                statement.bindText(5, conversation.title);
                statement.bindText(6, conversation.photoUri);
                statement.bindLong(7, conversation.isGroupConversation ? 1 : 0);
                statement.bindText(8, conversation.phoneNumber);
                statement.bindLong(9, conversation.isScheduled ? 1 : 0);
                statement.bindLong(10, conversation.usesCustomTitle ? 1 : 0);
                statement.bindLong(11, conversation.isArchived ? 1 : 0);
                statement.bindLong(12, conversation.unreadCount);
                statement.step();
            } finally {
                statement.close();
            }
            return UnitValue.INSTANCE;
        });
    }
}
