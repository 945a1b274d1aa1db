/*
 * Fills the 15 placeholders of a prepared SQLite insert from one message. Booleans become 1 or 0,
 * and the participant list and the attachment become JSON through the Gson held in the converters'
 * payload.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

import com.google.gson.Gson;

/**
 * Binds a message to the messages table's insert, column by column in the table's order; the
 * participants and the attachment are stored as JSON through the DAO's converters.
 */
public final class MessageStatements {
    public final ListenerHolder converters;

    public MessageStatements(ListenerHolder converters) {
        this.converters = converters;
    }

    public void bind(SQLiteStatement statement, CardItem message) {
        // The payload must be a Gson, or the cast throws ClassCastException before anything is
        // bound.
        Gson gson = (Gson) converters.payload;
        statement.bindLong(1, message.id);
        statement.bindText(2, message.body);
        statement.bindLong(3, message.type);
        statement.bindLong(4, message.status);
        statement.bindText(5, gson.toJson(message.participants));
        statement.bindLong(6, message.date);
        statement.bindLong(7, message.read ? 1L : 0L);
        statement.bindLong(8, message.threadId);
        statement.bindLong(9, message.isMMS ? 1L : 0L);
        // Binding NULL here keeps the column SQL NULL; Gson would otherwise write the text "null".
        if (message.attachment == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, gson.toJson(message.attachment));
        }
        statement.bindText(11, message.senderPhoneNumber);
        statement.bindText(12, message.senderName);
        statement.bindText(13, message.senderPhotoUri);
        statement.bindLong(14, message.subscriptionId);
        statement.bindLong(15, message.isScheduled ? 1L : 0L);
    }
}
