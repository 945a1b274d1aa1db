package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;

import org.fossify.messages.models.MessageAttachment;

/**
 * Changes rows of the messages and recycle_bin_messages tables, through ThreadDatabaseAction.
 */
public final class MessageBatch {
    public final RoomDatabase database;
    public final ListenerHolder converters = new ListenerHolder(new Gson(), MessageAttachment.class, (byte) 0);

    public MessageBatch(RoomDatabase database) {
        this.database = database;
    }

    public final void markRead(long id) {
        DBUtil.performBlocking(database, false, true, new ThreadDatabaseAction(id, (byte) 8));
    }

    public final void markThreadRead(long threadId) {
        DBUtil.performBlocking(database, false, true, new ThreadDatabaseAction(threadId, (byte) 13));
    }

    public final void delete(long id) {
        DBUtil.performBlocking(database, false, true, new ThreadDatabaseAction(id, (byte) 10));
    }

    public final void deleteFromRecycleBin(long id) {
        DBUtil.performBlocking(database, false, true, new ThreadDatabaseAction(id, (byte) 9));
    }

    /**
     * Drops the thread's recycle-bin entries first: they are found through its messages.
     */
    public final void deleteThreadMessages(long threadId) {
        DBUtil.performBlocking(database, false, true, new ThreadDatabaseAction(threadId, (byte) 11));
        DBUtil.performBlocking(database, false, true, new ThreadDatabaseAction(threadId, (byte) 12));
    }

    /** Takes the thread's messages out of the recycle bin. */
    public final void restoreThreadMessages(long threadId) {
        DBUtil.performBlocking(database, false, true, new ThreadDatabaseAction(threadId, (byte) 11));
    }
}
