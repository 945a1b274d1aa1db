/*
 * Stand-in for Android's blocked numbers provider (authority com.android.blockednumber,
 * BlockedNumberContract), which Robolectric does not hold. A ContentProvider over SQLite with the
 * platform's columns (_id, original_number, e164_number) at content://com.android.blockednumber/blocked
 * and blocked/<id>; its calls answer whether a number is blocked (matched as the platform matches
 * numbers, PhoneNumberUtils.compare), unblock a number and say that the user may block numbers.
 * The start and the tests register it (stubs/ builds without Robolectric).
 */
package standin.providers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BlockedNumberContract;
import android.provider.BlockedNumberContract.BlockedNumbers;
import android.telephony.PhoneNumberUtils;

import java.util.ArrayList;
import java.util.List;

public class BlockedNumbersStandIn extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE blocked (_id INTEGER PRIMARY KEY AUTOINCREMENT, original_number TEXT NOT NULL UNIQUE ON CONFLICT REPLACE, e164_number TEXT)");
        return true;
    }

    /** The row's id of blocked/<id>, or null for the whole table. */
    private static String[] rowArgs(Uri uri, String[] selectionArgs) {
        if (uri.getPathSegments().size() < 2) {
            return selectionArgs;
        }
        List<String> args = new ArrayList<>();
        args.add(uri.getLastPathSegment());
        if (selectionArgs != null) {
            args.addAll(java.util.Arrays.asList(selectionArgs));
        }
        return args.toArray(new String[0]);
    }

    private static String rowWhere(Uri uri, String selection) {
        return TelephonyStandIn.where(uri.getPathSegments().size() < 2 ? null : "_id = ?", selection);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = db.query("blocked", projection, rowWhere(uri, selection), rowArgs(uri, selectionArgs), null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), BlockedNumbers.CONTENT_URI);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long rowId = db.insertOrThrow("blocked", null, values);
        getContext().getContentResolver().notifyChange(BlockedNumbers.CONTENT_URI, null);
        return ContentUris.withAppendedId(BlockedNumbers.CONTENT_URI, rowId);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("blocked numbers are inserted and deleted, not updated");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = db.delete("blocked", rowWhere(uri, selection), rowArgs(uri, selectionArgs));
        getContext().getContentResolver().notifyChange(BlockedNumbers.CONTENT_URI, null);
        return count;
    }

    /** The ids of the rows whose number is the given one. */
    private List<String> matching(String number) {
        List<String> ids = new ArrayList<>();
        try (Cursor rows = db.query("blocked", new String[]{"_id", "original_number", "e164_number"}, null, null, null, null, null)) {
            while (rows.moveToNext()) {
                if (number != null && (number.equals(rows.getString(1)) || PhoneNumberUtils.compare(number, rows.getString(1))
                        || (rows.getString(2) != null && PhoneNumberUtils.compare(number, rows.getString(2))))) {
                    ids.add(rows.getString(0));
                }
            }
        }
        return ids;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        switch (method) {
            case BlockedNumberContract.METHOD_IS_BLOCKED:
                result.putBoolean(BlockedNumberContract.RES_NUMBER_IS_BLOCKED, !matching(arg).isEmpty());
                break;
            case BlockedNumberContract.METHOD_UNBLOCK:
                int deleted = 0;
                for (String id : matching(arg)) {
                    deleted += db.delete("blocked", "_id = ?", new String[]{id});
                }
                getContext().getContentResolver().notifyChange(BlockedNumbers.CONTENT_URI, null);
                result.putInt(BlockedNumberContract.RES_NUM_ROWS_DELETED, deleted);
                break;
            case BlockedNumberContract.METHOD_CAN_CURRENT_USER_BLOCK_NUMBERS:
                result.putBoolean(BlockedNumberContract.RES_CAN_BLOCK_NUMBERS, true);
                break;
            default:
                throw new IllegalArgumentException("Unknown method " + method);
        }
        return result;
    }

    @Override
    public String getType(Uri uri) {
        return uri.getPathSegments().size() < 2 ? BlockedNumbers.CONTENT_TYPE : BlockedNumbers.CONTENT_ITEM_TYPE;
    }
}
