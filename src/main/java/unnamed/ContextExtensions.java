package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * The Context helpers under the name the contacts and dialog code use: AndroidUtils, with Room's
 * blocking database call and the SQLite statement runner beside them.
 */
public abstract class ContextExtensions extends AndroidUtils {
    private ContextExtensions() {
    }

    public static Object performBlocking(RoomDatabase database, boolean readOnly, boolean inTransaction, ActionHandler block) {
        return DBUtil.performBlocking(database, readOnly, inTransaction, block);
    }

    public static void execSQL(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
