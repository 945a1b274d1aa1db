package unnamed;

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
                Database database = (Database) obj;
                // Calling getClass() throws NullPointerException when obj is null, before any
                // statement is prepared.
                database.getClass();
                DatabaseCursor prepare = database.prepare("UPDATE conversations SET archived = 0 WHERE thread_id = ?");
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
                Database database2 = (Database) obj;
                database2.getClass();
                DatabaseCursor prepare2 = database2.prepare("SELECT * FROM conversations WHERE thread_id = ?");
                try {
                    prepare2.bindLong(1, this.arg);
                    // Columns are looked up by name once, before stepping, so reading the row does
                    // not depend on the column order of SELECT *.
                    int columnIndex = CursorUtils.getColumnIndex(prepare2, "thread_id");
                    int columnIndex2 = CursorUtils.getColumnIndex(prepare2, "snippet");
                    int columnIndex3 = CursorUtils.getColumnIndex(prepare2, "date");
                    int columnIndex4 = CursorUtils.getColumnIndex(prepare2, "read");
                    int columnIndex5 = CursorUtils.getColumnIndex(prepare2, "title");
                    int columnIndex6 = CursorUtils.getColumnIndex(prepare2, "photo_uri");
                    int columnIndex7 = CursorUtils.getColumnIndex(prepare2, "is_group_conversation");
                    int columnIndex8 = CursorUtils.getColumnIndex(prepare2, "phone_number");
                    int columnIndex9 = CursorUtils.getColumnIndex(prepare2, "is_scheduled");
                    int columnIndex10 = CursorUtils.getColumnIndex(prepare2, "uses_custom_title");
                    int columnIndex11 = CursorUtils.getColumnIndex(prepare2, "archived");
                    int columnIndex12 = CursorUtils.getColumnIndex(prepare2, "unread_count");
                    // Only the first matching row is read, and null is returned when the thread
                    // has none. Flag columns count as true for any nonzero value.
                    conversationItem = prepare2.step() ? new ConversationItem(prepare2.getLong(columnIndex), prepare2.getString(columnIndex2), (int) prepare2.getLong(columnIndex3), ((int) prepare2.getLong(columnIndex4)) != 0, prepare2.getString(columnIndex5), prepare2.getString(columnIndex6), ((int) prepare2.getLong(columnIndex7)) != 0, prepare2.getString(columnIndex8), ((int) prepare2.getLong(columnIndex9)) != 0, ((int) prepare2.getLong(columnIndex10)) != 0, ((int) prepare2.getLong(columnIndex11)) != 0, (int) prepare2.getLong(columnIndex12)) : null;
                } finally {
                    prepare2.close();
                }
                return conversationItem;
            case 2:
                Database database3 = (Database) obj;
                database3.getClass();
                DatabaseCursor prepare3 = database3.prepare("UPDATE conversations SET archived = 1 WHERE thread_id = ?");
                try {
                    prepare3.bindLong(1, this.arg);
                    prepare3.step();
                } finally {
                    prepare3.close();
                }
                return UnitValue.INSTANCE;
            case 3:
                Database database4 = (Database) obj;
                database4.getClass();
                DatabaseCursor prepare4 = database4.prepare("UPDATE conversations SET read = 1 WHERE thread_id = ?");
                try {
                    prepare4.bindLong(1, this.arg);
                    prepare4.step();
                } finally {
                    prepare4.close();
                }
                return UnitValue.INSTANCE;
            case 4:
                Database database5 = (Database) obj;
                database5.getClass();
                DatabaseCursor prepare5 = database5.prepare("DELETE FROM conversations WHERE thread_id = ?");
                try {
                    prepare5.bindLong(1, this.arg);
                    prepare5.step();
                } finally {
                    prepare5.close();
                }
                return UnitValue.INSTANCE;
            case 5:
                Database database6 = (Database) obj;
                database6.getClass();
                DatabaseCursor prepare6 = database6.prepare("UPDATE conversations SET read = 0 WHERE thread_id = ?");
                try {
                    prepare6.bindLong(1, this.arg);
                    prepare6.step();
                } finally {
                    prepare6.close();
                }
                return UnitValue.INSTANCE;
            case 6:
                Database database7 = (Database) obj;
                database7.getClass();
                DatabaseCursor prepare7 = database7.prepare("DELETE FROM drafts WHERE thread_id = ?");
                int w;
                try {
                    prepare7.bindLong(1, this.arg);
                    prepare7.step();
                    // The change count is read after the delete has run and before the statement
                    // is closed, then returned boxed.
                    w = CoroutineUtils.countChanges(database7);
                } finally {
                    prepare7.close();
                }
                return Integer.valueOf(w);
            case 7:
                Database database8 = (Database) obj;
                database8.getClass();
                DatabaseCursor prepare8 = database8.prepare("SELECT * FROM drafts WHERE thread_id = ?");
                try {
                    prepare8.bindLong(1, this.arg);
                    int columnIndex13 = CursorUtils.getColumnIndex(prepare8, "thread_id");
                    int columnIndex14 = CursorUtils.getColumnIndex(prepare8, "body");
                    int columnIndex15 = CursorUtils.getColumnIndex(prepare8, "date");
                    // Only the first draft for the thread is read. The result is null when no
                    // draft exists.
                    draftMessage = prepare8.step() ? new DraftMessage(prepare8.getLong(columnIndex13), prepare8.getString(columnIndex14), prepare8.getLong(columnIndex15)) : null;
                } finally {
                    prepare8.close();
                }
                return draftMessage;
            case 8:
                Database database9 = (Database) obj;
                database9.getClass();
                // Case 8 matches a single message by id. The default case matches every message by
                // thread_id.
                DatabaseCursor prepare9 = database9.prepare("UPDATE messages SET read = 1 WHERE id = ?");
                try {
                    prepare9.bindLong(1, this.arg);
                    prepare9.step();
                } finally {
                    prepare9.close();
                }
                return UnitValue.INSTANCE;
            case 9:
                Database database10 = (Database) obj;
                database10.getClass();
                DatabaseCursor prepare10 = database10.prepare("DELETE FROM recycle_bin_messages WHERE id = ?");
                try {
                    prepare10.bindLong(1, this.arg);
                    prepare10.step();
                } finally {
                    prepare10.close();
                }
                return UnitValue.INSTANCE;
            case 10:
                Database database11 = (Database) obj;
                database11.getClass();
                DatabaseCursor prepare11 = database11.prepare("DELETE FROM messages WHERE id = ?");
                try {
                    prepare11.bindLong(1, this.arg);
                    prepare11.step();
                } finally {
                    prepare11.close();
                }
                return UnitValue.INSTANCE;
            case 11:
                Database database12 = (Database) obj;
                database12.getClass();
                // This must run before case 12. The subquery finds bin rows through
                // messages.thread_id, so once those messages are deleted it matches nothing.
                DatabaseCursor prepare12 = database12.prepare("DELETE FROM recycle_bin_messages WHERE id IN (SELECT id FROM messages WHERE thread_id = ?)");
                try {
                    prepare12.bindLong(1, this.arg);
                    prepare12.step();
                } finally {
                    prepare12.close();
                }
                return UnitValue.INSTANCE;
            case 12:
                Database database13 = (Database) obj;
                database13.getClass();
                DatabaseCursor prepare13 = database13.prepare("DELETE FROM messages WHERE thread_id = ?");
                try {
                    prepare13.bindLong(1, this.arg);
                    prepare13.step();
                } finally {
                    prepare13.close();
                }
                return UnitValue.INSTANCE;
            default:
                Database database14 = (Database) obj;
                database14.getClass();
                DatabaseCursor prepare14 = database14.prepare("UPDATE messages SET read = 1 WHERE thread_id = ?");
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
