/*
 * A Function1 over a Room SQLiteConnection that deletes every row of the messages table and
 * returns Unit, for use as a performBlocking block.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * A statement on the whole messages database, run on the connection given to invoke. Kind 0
 * empties the messages table: its rows are copies of the telephony provider's and are read in again.
 */
public final class DatabaseAction implements Function1 {
    public final byte kind;

    public DatabaseAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // One step runs the whole DELETE; the finally closes the statement even when step throws.
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM messages");
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
