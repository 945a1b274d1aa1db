package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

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
}
