package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * Kind 14: the contacts helper of the messaging screens, over the system contacts.
 */
public final class PhoneFormatter {
    public final Context context;
    public final byte kind;

    public PhoneFormatter(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    /**
     * The photo uri of the contact with this number, or "" when no contact has one or contacts
     * cannot be read.
     */
    public final String format(String number) {
        if (number == null || number.isEmpty()) {
            return "";
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup.PHOTO_URI}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String photoUri = cursor.getString(0);
                return photoUri != null ? photoUri : "";
            }
        } catch (SecurityException | IllegalArgumentException noContacts) {
            return "";
        }
        return "";
    }
}
