/*
 * Pairs the database the groups statements run on with one insert adapter, made once per DAO and
 * reused for every insert.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * The DAO of the commons groups table; its statements run on this database.
 */
public final class GroupsDao {
    public final RoomDatabase database;

    public GroupsDao(RoomDatabase database) {
        this.database = database;
    }

    public final GroupInsertAdapter insertAdapter = new GroupInsertAdapter();
}
