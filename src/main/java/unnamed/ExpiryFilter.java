/*
 * Reads every message that has a recycle-bin entry deleted before a cutoff time and returns them
 * as a list, using a Room SQLite connection. invoke prepares and runs the query. readMessage turns
 * each row into a CardItem and decodes the JSON-stored participants and attachment with one Gson
 * that is shared across all rows. The statement is closed in a finally block, so it is released
 * even when a row fails to decode.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.fossify.commons.models.SimpleContact;
import org.fossify.messages.models.MessageAttachment;

import kotlin.jvm.functions.Function1;

/**
 * A query of the messages table on a Room connection, picked by kind. Kind 0: the messages in the
 * recycle bin that were deleted before the given time.
 */
public final class ExpiryFilter implements Function1 {
    public final long time;
    public final MessageBatch dao;
    public final byte kind;

    public ExpiryFilter(long time, MessageBatch dao, byte kind) {
        this.time = time;
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        // The left join with IS NOT NULL keeps only messages that have a recycle_bin_messages row;
        // the cutoff is strict, so a row deleted exactly at time is left out.
        SQLiteStatement statement = connection.prepare("SELECT messages.* FROM messages LEFT OUTER JOIN recycle_bin_messages ON messages.id = recycle_bin_messages.id WHERE recycle_bin_messages.id IS NOT NULL AND recycle_bin_messages.deleted_ts < ?");
        try {
            // Parameter indexes are 1-based; this binds the cutoff to the only placeholder.
            statement.bindLong(1, time);
            ArrayList<CardItem> messages = new ArrayList<>();
            Gson gson = new Gson();
            while (statement.step()) {
                messages.add(readMessage(statement, gson));
            }
            return messages;
        } finally {
            statement.close();
        }
    }

    /** The message of the statement's current messages row. */
    static CardItem readMessage(SQLiteStatement row, Gson gson) {
        // The anonymous TypeToken subclass keeps the generic ArrayList<SimpleContact> type, so
        // Gson builds SimpleContact elements rather than maps.
        ArrayList<SimpleContact> participants = gson.fromJson(row.getText(SQLiteStatementUtil.getColumnIndexOrThrow(row, "participants")), new TypeToken<ArrayList<SimpleContact>>() { }.getType());
        int attachmentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(row, "attachment");
        // A SQL NULL attachment stays null instead of being handed to Gson.
        MessageAttachment attachment = row.isNull(attachmentIndex) ? null : gson.fromJson(row.getText(attachmentIndex), MessageAttachment.class);
        // Flag columns are stored as integers and read as true when nonzero; each column index is
        // looked up by name and throws when that column is missing.
        return new CardItem(row.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(row, "id")), row.getText(SQLiteStatementUtil.getColumnIndexOrThrow(row, "body")),
                (int) row.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(row, "type")), (int) row.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(row, "status")), participants,
                (int) row.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(row, "date")), row.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(row, "read")) != 0,
                row.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(row, "thread_id")), row.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(row, "is_mms")) != 0, attachment,
                row.getText(SQLiteStatementUtil.getColumnIndexOrThrow(row, "sender_phone_number")), row.getText(SQLiteStatementUtil.getColumnIndexOrThrow(row, "sender_name")),
                row.getText(SQLiteStatementUtil.getColumnIndexOrThrow(row, "sender_photo_uri")), (int) row.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(row, "subscription_id")),
                row.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(row, "is_scheduled")) != 0);
    }
}
