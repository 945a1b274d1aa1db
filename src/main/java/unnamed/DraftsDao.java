package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

/**
 * Reads and deletes the draft of a thread in the drafts table, through ThreadDatabaseAction.
 */
public final class DraftsDao {
    public final RoomDatabase database;

    public DraftsDao(RoomDatabase database) {
        this.database = database;
    }

    public final DraftMessage getDraftById(long threadId) {
        return (DraftMessage) DBUtil.performBlocking(database, true, false, new ThreadDatabaseAction(threadId, (byte) 7));
    }

    /**
     * Returns the number of drafts deleted.
     */
    public final int delete(long threadId) {
        return (Integer) DBUtil.performBlocking(database, false, true, new ThreadDatabaseAction(threadId, (byte) 6));
    }
}
