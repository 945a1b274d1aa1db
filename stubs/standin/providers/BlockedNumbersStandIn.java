/*
 * Stand-in for Android's blocked-number provider (authority com.android.blockednumber), which
 * Robolectric does not hold. A ContentProvider over SQLite: the blocked table with the columns of
 * the platform's BlockedNumberContract.BlockedNumbers, read, added to and deleted from as the
 * platform's; its calls answer whether this user can block numbers (the default SMS app can) and
 * whether a number is blocked, and unblock a number. The start and the tests register it.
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

public class BlockedNumbersStandIn extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL(TelephonyStandIn.table("blocked", TelephonyStandIn.names(BlockedNumbers.class)));
        return true;
    }

    /** The row's id as a fixed selection when the uri names one row. */
    private static String rowOf(Uri uri) {
        return uri.getPathSegments().size() > 1 ? "_id = " + ContentUris.parseId(uri) : null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query("blocked", projection, TelephonyStandIn.where(rowOf(uri), selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        String number = row.getAsString(BlockedNumbers.COLUMN_ORIGINAL_NUMBER);
        if (number == null || number.isEmpty()) {
            throw new IllegalArgumentException("Missing a required column " + BlockedNumbers.COLUMN_ORIGINAL_NUMBER);
        }
        if (!row.containsKey(BlockedNumbers.COLUMN_E164_NUMBER)) {
            // The number is only stripped of formatting here, while the platform formats it to
            // E.164 by the device's country.
            row.put(BlockedNumbers.COLUMN_E164_NUMBER, PhoneNumberUtils.normalizeNumber(number));
        }
        // the platform keeps one row a number
        try (Cursor existing = db.query("blocked", new String[]{"_id"}, "original_number = ?", new String[]{number}, null, null, null)) {
            if (existing.moveToFirst()) {
                return ContentUris.withAppendedId(BlockedNumbers.CONTENT_URI, existing.getLong(0));
            }
        }
        return ContentUris.withAppendedId(BlockedNumbers.CONTENT_URI, db.insert("blocked", null, row));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("blocked", TelephonyStandIn.where(rowOf(uri), selection), selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Update is not supported.");
    }

    @Override
    public String getType(Uri uri) {
        return rowOf(uri) != null ? BlockedNumbers.CONTENT_ITEM_TYPE : BlockedNumbers.CONTENT_TYPE;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        String[] number = {arg, arg == null ? null : PhoneNumberUtils.normalizeNumber(arg)};
        String matches = "original_number = ? OR e164_number = ?";
        switch (method) {
            case BlockedNumberContract.METHOD_CAN_CURRENT_USER_BLOCK_NUMBERS:
                // This answers true for every caller. The platform checks the calling user, and it
                // lets only the default SMS or dialer app and the system use this provider.
                result.putBoolean(BlockedNumberContract.RES_CAN_BLOCK_NUMBERS, true);
                break;
            case BlockedNumberContract.METHOD_IS_BLOCKED:
                try (Cursor blocked = arg == null ? null : db.query("blocked", new String[]{"_id"}, matches, number, null, null, null)) {
                    boolean isBlocked = blocked != null && blocked.moveToFirst();
                    result.putBoolean(BlockedNumberContract.RES_NUMBER_IS_BLOCKED, isBlocked);
                    result.putInt(BlockedNumberContract.RES_BLOCK_STATUS, isBlocked ? 1 : 0);
                }
                break;
            case BlockedNumberContract.METHOD_UNBLOCK:
                result.putInt(BlockedNumberContract.RES_NUM_ROWS_DELETED, arg == null ? 0 : db.delete("blocked", matches, number));
                break;
            default:
                throw new IllegalArgumentException("Unsupported method " + method);
        }
        return result;
    }
}
