/*
 * Wraps a Context to read the system contacts and to draw letter avatars. format looks up a number
 * through PhoneLookup's filter uri and returns the first match's photo uri. createLetterAvatar
 * draws a square bitmap with a filled circle. Nothing is cached, so each call queries or draws
 * again.
 */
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
        // Encoding keeps characters such as + and # inside one path segment.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        // Try-with-resources closes the cursor and accepts a null one without calling close.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup.PHOTO_URI}, null, null, null)) {
            // Only the first row is read, so when several contacts share the number the first
            // one's photo wins.
            if (cursor != null && cursor.moveToFirst()) {
                String photoUri = cursor.getString(0);
                return photoUri != null ? photoUri : "";
            }
        } catch (SecurityException | IllegalArgumentException noContacts) {
            return "";
        }
        return "";
    }

    /**
     * A round avatar with the first letter of the name in white, on a colour picked by the name,
     * so a name always gets the same colour.
     */
    public final android.graphics.Bitmap createLetterAvatar(String name) {
        // 48 dp in pixels; for example, a density of 2.0 gives a 96 by 96 bitmap.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        java.util.ArrayList colors = BuildUtils.colorValues;
        android.graphics.Paint circle = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        // colorValues must not be empty. The remainder of a negative hash is negative, so abs
        // brings it into range: hash -7 with 5 colours gives -2, then index 2. The long's low 32
        // bits become the ARGB int.
        circle.setColor((int) ((Number) colors.get(Math.abs(name.hashCode() % colors.size()))).longValue());
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, circle);
        // offsetByCodePoints keeps a surrogate pair whole. An empty name draws no letter, only the
        // circle.
        String letter = name.isEmpty() ? "" : name.substring(0, name.offsetByCodePoints(0, 1)).toUpperCase(java.util.Locale.getDefault());
        android.graphics.Paint text = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        text.setColor(android.graphics.Color.WHITE);
        text.setTextAlign(android.graphics.Paint.Align.CENTER);
        text.setTextSize(size / 2f);
        // Ascent is negative, so this moves the baseline to centre the glyphs. With ascent -40 and
        // descent 10, the baseline sits 15 below the middle.
        canvas.drawText(letter, size / 2f, size / 2f - (text.descent() + text.ascent()) / 2f, text);
        return bitmap;
    }
}
