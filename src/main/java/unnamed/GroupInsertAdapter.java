/*
 * Builds the insert of one ContactGroup: createQuery gives the statement, bind fills its three
 * parameters in column order from the group, and insert runs both through Room's
 * insertAndReturnId.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * The commons groups table's insert: a group without an id gets a new one.
 */
public final class GroupInsertAdapter extends EntityInsertAdapter {
    @Override
    protected final String createQuery() {
        // OR REPLACE makes a group whose id already exists overwrite that row instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `groups` (`id`,`title`,`contacts_count`) VALUES (?,?,?)";
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        ContactGroup group = (ContactGroup) entity;
        // groupId can be null, so a missing id has to go through bindNull rather than be unboxed
        // for bindLong.
        if (group.groupId == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, group.groupId);
        }
        statement.bindText(2, group.title);
        statement.bindLong(3, group.contactsCount);
    }

    /** Inserts the group and returns its row id. */
    public final long insert(SQLiteConnection connection, ContactGroup group) {
        return insertAndReturnId(connection, group);
    }
}
