/*
 * Wraps an androidx.sqlite statement with cursor-style reads. Each read goes straight to the
 * statement, so column indexes are zero-based as in SQLiteStatement. Reads are valid only after
 * next returned true.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * A Room statement read row by row as a cursor: next steps to the next row, and a text column
 * that is NULL reads as null.
 */
public final class DatabaseCursor {
    public final SQLiteStatement statement;

    public DatabaseCursor(SQLiteStatement statement) {
        this.statement = statement;
    }

    public final boolean next() {
        // Returns true while a row is available and false once the statement has no more rows.
        return statement.step();
    }

    public final boolean isNull(int index) {
        return statement.isNull(index);
    }

    public final long getLong(int index) {
        return statement.getLong(index);
    }

    public final String getString(int index) {
        // Checks isNull first so that a NULL column reads as null rather than whatever getText
        // would give.
        return statement.isNull(index) ? null : statement.getText(index);
    }

    public final byte[] getBlob(int index) {
        return statement.getBlob(index);
    }

    /**
     * Releases the statement; no read works after this.
     */
    public final void close() {
        statement.close();
    }
}
