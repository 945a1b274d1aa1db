/*
 * Room database class for the contacts and groups tables. The open delegate sets up the schema,
 * the invalidation tracker watches both tables so that observers learn of changes, and
 * clearAllTables empties the same two tables. The groups DAO is created on first use with
 * double-checked locking on a volatile field, so concurrent callers share one instance.
 */
package org.fossify.commons.databases;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;

import unnamed.DatabaseOpenDelegate;
import unnamed.GroupsDao;

/**
 * The commons library's Room database of local contacts and groups (schema version 3, created
 * and checked by DatabaseOpenDelegate), with its DAOs.
 */
public final class ContactsDatabase_Impl extends RoomDatabase {
    private volatile GroupsDao groupsDao;

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return new DatabaseOpenDelegate(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "contacts", "groups");
    }

    @Override
    public void clearAllTables() {
        // false tells Room that the tables have no foreign keys to suspend while clearing.
        performClear(false, "contacts", "groups");
    }

    /**
     * Called by the open delegate once the database is open.
     */
    public final void internalInitialize(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    public final GroupsDao getGroupsDao() {
        if (groupsDao == null) {
            synchronized (this) {
                if (groupsDao == null) {
                    groupsDao = new GroupsDao(this);
                }
            }
        }
        return groupsDao;
    }
}
