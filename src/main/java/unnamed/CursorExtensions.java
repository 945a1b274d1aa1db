/*
 * Static helper reading an optional int column from an Android Cursor.
 */
package unnamed;

import android.database.Cursor;

/**
 * Reads of cursor columns that may be missing.
 */
public final class CursorExtensions {
    private CursorExtensions() {
    }

    /** The int of the named column, or the fallback when the column is missing or null. */
    public static int getIntValue(Cursor cursor, String column, int fallback) {
        int index = cursor.getColumnIndex(column);
        // getColumnIndex gives -1 for a column outside the projection, so a missing column returns
        // the fallback instead of throwing.
        return index == -1 || cursor.isNull(index) ? fallback : cursor.getInt(index);
    }
}
