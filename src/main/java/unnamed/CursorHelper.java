/*
 * Static helper reading a text column of an Android Cursor by name.
 */
package unnamed;

import android.database.Cursor;

/** Reads of cursor columns by name. */
public final class CursorHelper {
    private CursorHelper() {
    }

    /** The text of a column of the current row; the column must be in the projection. */
    public static String getString(Cursor cursor, String column) {
        // An unknown column throws IllegalArgumentException here rather than reaching getString.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
