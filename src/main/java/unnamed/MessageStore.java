package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.google.android.mms.util_alt.SqliteWrapper;

/**
 * android-smsmms's guarded provider update (SqliteWrapper) under the name that the MMS receiver's
 * copy calls, which passes no selection arguments.
 */
public final class MessageStore {
    private MessageStore() {
    }

    public static int update(Context context, ContentResolver resolver, Uri uri, ContentValues values, String where) {
        return SqliteWrapper.update(context, resolver, uri, values, where, null);
    }
}
