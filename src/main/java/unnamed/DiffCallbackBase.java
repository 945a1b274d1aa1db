package unnamed;

import android.content.Context;

/**
 * Static helpers that the merged code calls under one name.
 */
public final class DiffCallbackBase {
    private DiffCallbackBase() {
    }

    /** Stores the message in the app's messages table, replacing the row of the same id. */
    public static void saveMessage(Context context, CardItem message) {
        ColorMath.getMessagesDB(context).messagesDao().put(message);
    }
}
