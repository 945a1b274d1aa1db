package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * One action per thread or message id. $opcode picks the SQL statement run against the Database
 * given to invoke, and arg binds to that statement's single parameter.
 */
public final class ThreadDatabaseAction implements ActionHandler {
    public final byte $opcode;
    public final long arg;

    /**
     * The id comes first and the opcode second, which is the reverse of the field order.
     */
    public ThreadDatabaseAction(long j, byte b) {
        this.$opcode = b;
        this.arg = j;
    }

    @Override // unnamed.ActionHandler
    public final Object invoke(Object obj) {
        DraftMessage draftMessage;
        ConversationItem conversationItem;
        // Opcodes 0 to 12 are matched explicitly. Any other value, including a negative one, falls
        // to default, which marks every message of the thread read.
        switch (this.$opcode) {
            case 0:
                SQLiteConnection database = (SQLiteConnection) obj;
                // Calling getClass() throws NullPointerException when obj is null, before any
                // statement is prepared.
                database.getClass();
                SQLiteStatement prepare = database.prepare("UPDATE conversations SET archived = 0 WHERE thread_id = ?");
                // The finally block closes the statement even when bindLong or step throws. Every
                // case below follows the same pattern.
                try {
                    prepare.bindLong(1, this.arg);
                    prepare.step();
                } finally {
                    prepare.close();
                }
                // Write opcodes have no result, so they return UnitValue.INSTANCE.
                return UnitValue.INSTANCE;
            case 1:
                SQLiteConnection database2 = (SQLiteConnection) obj;
                database2.getClass();
                SQLiteStatement prepare2 = database2.prepare("SELECT * FROM conversations WHERE thread_id = ?");
                try {
                    prepare2.bindLong(1, this.arg);
                    // Columns are looked up by name once, before stepping, so reading the row does
                    // not depend on the column order of SELECT *.
                    int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "thread_id");
                    int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "snippet");
                    int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "date");
                    int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "read");
                    int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "title");
                    int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "photo_uri");
                    int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "is_group_conversation");
                    int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "phone_number");
                    int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "is_scheduled");
                    int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "uses_custom_title");
                    int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "archived");
                    int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "unread_count");
                    // Only the first matching row is read, and null is returned when the thread
                    // has none. Flag columns count as true for any nonzero value.
                    conversationItem = prepare2.step() ? new ConversationItem(prepare2.getLong(columnIndex), prepare2.getText(columnIndex2), (int) prepare2.getLong(columnIndex3), ((int) prepare2.getLong(columnIndex4)) != 0, prepare2.getText(columnIndex5), prepare2.getText(columnIndex6), ((int) prepare2.getLong(columnIndex7)) != 0, prepare2.getText(columnIndex8), ((int) prepare2.getLong(columnIndex9)) != 0, ((int) prepare2.getLong(columnIndex10)) != 0, ((int) prepare2.getLong(columnIndex11)) != 0, (int) prepare2.getLong(columnIndex12)) : null;
                } finally {
                    prepare2.close();
                }
                return conversationItem;
            case 2:
                SQLiteConnection database3 = (SQLiteConnection) obj;
                database3.getClass();
                SQLiteStatement prepare3 = database3.prepare("UPDATE conversations SET archived = 1 WHERE thread_id = ?");
                try {
                    prepare3.bindLong(1, this.arg);
                    prepare3.step();
                } finally {
                    prepare3.close();
                }
                return UnitValue.INSTANCE;
            case 3:
                SQLiteConnection database4 = (SQLiteConnection) obj;
                database4.getClass();
                SQLiteStatement prepare4 = database4.prepare("UPDATE conversations SET read = 1 WHERE thread_id = ?");
                try {
                    prepare4.bindLong(1, this.arg);
                    prepare4.step();
                } finally {
                    prepare4.close();
                }
                return UnitValue.INSTANCE;
            case 4:
                SQLiteConnection database5 = (SQLiteConnection) obj;
                database5.getClass();
                SQLiteStatement prepare5 = database5.prepare("DELETE FROM conversations WHERE thread_id = ?");
                try {
                    prepare5.bindLong(1, this.arg);
                    prepare5.step();
                } finally {
                    prepare5.close();
                }
                return UnitValue.INSTANCE;
            case 5:
                SQLiteConnection database6 = (SQLiteConnection) obj;
                database6.getClass();
                SQLiteStatement prepare6 = database6.prepare("UPDATE conversations SET read = 0 WHERE thread_id = ?");
                try {
                    prepare6.bindLong(1, this.arg);
                    prepare6.step();
                } finally {
                    prepare6.close();
                }
                return UnitValue.INSTANCE;
            case 6:
                SQLiteConnection database7 = (SQLiteConnection) obj;
                database7.getClass();
                SQLiteStatement prepare7 = database7.prepare("DELETE FROM drafts WHERE thread_id = ?");
                int w;
                try {
                    prepare7.bindLong(1, this.arg);
                    prepare7.step();
                    // The change count is read after the delete has run and before the statement
                    // is closed, then returned boxed.
                    w = SQLiteConnectionUtil.getTotalChangedRows(database7);
                } finally {
                    prepare7.close();
                }
                return Integer.valueOf(w);
            case 7:
                SQLiteConnection database8 = (SQLiteConnection) obj;
                database8.getClass();
                SQLiteStatement prepare8 = database8.prepare("SELECT * FROM drafts WHERE thread_id = ?");
                try {
                    prepare8.bindLong(1, this.arg);
                    int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare8, "thread_id");
                    int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare8, "body");
                    int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare8, "date");
                    // Only the first draft for the thread is read. The result is null when no
                    // draft exists.
                    draftMessage = prepare8.step() ? new DraftMessage(prepare8.getLong(columnIndex13), prepare8.getText(columnIndex14), prepare8.getLong(columnIndex15)) : null;
                } finally {
                    prepare8.close();
                }
                return draftMessage;
            case 8:
                SQLiteConnection database9 = (SQLiteConnection) obj;
                database9.getClass();
                // Case 8 matches a single message by id. The default case matches every message by
                // thread_id.
                SQLiteStatement prepare9 = database9.prepare("UPDATE messages SET read = 1 WHERE id = ?");
                try {
                    prepare9.bindLong(1, this.arg);
                    prepare9.step();
                } finally {
                    prepare9.close();
                }
                return UnitValue.INSTANCE;
            case 9:
                SQLiteConnection database10 = (SQLiteConnection) obj;
                database10.getClass();
                SQLiteStatement prepare10 = database10.prepare("DELETE FROM recycle_bin_messages WHERE id = ?");
                try {
                    prepare10.bindLong(1, this.arg);
                    prepare10.step();
                } finally {
                    prepare10.close();
                }
                return UnitValue.INSTANCE;
            case 10:
                SQLiteConnection database11 = (SQLiteConnection) obj;
                database11.getClass();
                SQLiteStatement prepare11 = database11.prepare("DELETE FROM messages WHERE id = ?");
                try {
                    prepare11.bindLong(1, this.arg);
                    prepare11.step();
                } finally {
                    prepare11.close();
                }
                return UnitValue.INSTANCE;
            case 11:
                SQLiteConnection database12 = (SQLiteConnection) obj;
                database12.getClass();
                // This must run before case 12. The subquery finds bin rows through
                // messages.thread_id, so once those messages are deleted it matches nothing.
                SQLiteStatement prepare12 = database12.prepare("DELETE FROM recycle_bin_messages WHERE id IN (SELECT id FROM messages WHERE thread_id = ?)");
                try {
                    prepare12.bindLong(1, this.arg);
                    prepare12.step();
                } finally {
                    prepare12.close();
                }
                return UnitValue.INSTANCE;
            case 12:
                SQLiteConnection database13 = (SQLiteConnection) obj;
                database13.getClass();
                SQLiteStatement prepare13 = database13.prepare("DELETE FROM messages WHERE thread_id = ?");
                try {
                    prepare13.bindLong(1, this.arg);
                    prepare13.step();
                } finally {
                    prepare13.close();
                }
                return UnitValue.INSTANCE;
            default:
                SQLiteConnection database14 = (SQLiteConnection) obj;
                database14.getClass();
                SQLiteStatement prepare14 = database14.prepare("UPDATE messages SET read = 1 WHERE thread_id = ?");
                try {
                    prepare14.bindLong(1, this.arg);
                    prepare14.step();
                } finally {
                    prepare14.close();
                }
                return UnitValue.INSTANCE;
        }
    }
}
