/*
 * Stand-in for Android's contacts provider (authority com.android.contacts, ContactsContract), which
 * Robolectric does not hold. A ContentProvider over SQLite with the platform's column names: raw
 * contacts, their data rows (names, phones, e-mails, addresses and the other kinds, by mimetype) and
 * groups are stored; contacts, the joined data rows (Data, Phone, Email, StructuredPostal) and
 * PhoneLookup are views computed from them, each raw contact being its own contact (lookup key = its
 * id). Phone numbers are matched as the platform matches them (PhoneNumberUtils.compare).
 * The start and the tests register it (stubs/ builds without Robolectric).
 */
package standin.providers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public class ContactsStandIn extends ContentProvider {
    private static final String PHONE = CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
    private SQLiteDatabase db;

    private List<String> columnsOf(String table) {
        try (Cursor empty = db.query(table, null, "0", null, null, null, null)) {
            return Arrays.asList(empty.getColumnNames());
        }
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        LinkedHashSet<String> rawColumns = TelephonyStandIn.names(ContactsContract.RawContacts.class);
        LinkedHashSet<String> contactColumns = TelephonyStandIn.names(ContactsContract.Contacts.class);
        // A data row keeps only what is not its raw contact's or its contact's own.
        LinkedHashSet<String> dataColumns = TelephonyStandIn.names(ContactsContract.Data.class);
        dataColumns.removeAll(rawColumns);
        dataColumns.removeAll(contactColumns);
        dataColumns.addAll(Arrays.asList("_id", "raw_contact_id"));
        db.execSQL(TelephonyStandIn.table("raw_contacts", rawColumns));
        db.execSQL(TelephonyStandIn.table("groups", TelephonyStandIn.names(ContactsContract.Groups.class)));
        db.execSQL(TelephonyStandIn.table("data", dataColumns));

        String name = "(SELECT COALESCE(data1, NULLIF(TRIM(COALESCE(data2, '') || ' ' || COALESCE(data3, '')), '')) FROM data WHERE raw_contact_id = r._id AND mimetype = '"
                + CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE + "' ORDER BY is_primary DESC LIMIT 1)";
        // Falls back to an organisation first, then to a phone or an e-mail in no set order. The
        // platform ranks a nickname above an organisation and a phone above an e-mail.
        String fallback = "(SELECT data1 FROM data WHERE raw_contact_id = r._id AND mimetype IN ('" + CommonDataKinds.Organization.CONTENT_ITEM_TYPE + "', '" + PHONE + "', '"
                + CommonDataKinds.Email.CONTENT_ITEM_TYPE + "') ORDER BY mimetype = '" + CommonDataKinds.Organization.CONTENT_ITEM_TYPE + "' DESC LIMIT 1)";
        StringBuilder contacts = new StringBuilder("CREATE VIEW contacts AS SELECT r.contact_id AS _id");
        for (String column : contactColumns) {
            // display_name_alt and both sort keys take display_name's value here. The platform
            // builds the alternative name family name first and computes its own sort keys.
            // in_visible_group is always 1 here, whatever the groups say.
            String value = column.matches("display_name|display_name_alt|sort_key|sort_key_alt") ? "COALESCE(" + name + ", r.\"" + column + "\", " + fallback + ")"
                    : column.equals("lookup") ? "CAST(r.contact_id AS TEXT)"
                    : column.equals("name_raw_contact_id") ? "r._id"
                    : column.equals("has_phone_number") ? "EXISTS (SELECT 1 FROM data WHERE raw_contact_id = r._id AND mimetype = '" + PHONE + "')"
                    : column.matches("in_visible_group|in_default_directory") ? "1"
                    : rawColumns.contains(column) ? "r.\"" + column + '"' : "NULL";
            if (!column.equals("_id")) contacts.append(", ").append(value).append(" AS \"").append(column).append('"');
        }
        db.execSQL(contacts.append(" FROM raw_contacts r WHERE r.deleted IS NOT 1").toString());

        StringBuilder joined = new StringBuilder("CREATE VIEW data_view AS SELECT d.*");
        LinkedHashSet<String> taken = new LinkedHashSet<>(columnsOf("data"));
        for (String column : columnsOf("contacts")) {
            if (taken.add(column)) joined.append(", c.\"").append(column).append('"');
        }
        for (String column : rawColumns) {
            if (taken.add(column)) joined.append(", r.\"").append(column).append('"');
        }
        db.execSQL(joined.append(" FROM data d JOIN raw_contacts r ON r._id = d.raw_contact_id JOIN contacts c ON c._id = r.contact_id").toString());
        db.execSQL("CREATE VIEW phone_lookup AS SELECT c.*, c._id AS contact_id, d._id AS data_id, d.data1 AS number, d.data2 AS type, d.data3 AS label, d.data4 AS normalized_number"
                + " FROM data d JOIN raw_contacts r ON r._id = d.raw_contact_id JOIN contacts c ON c._id = r.contact_id WHERE d.mimetype = '" + PHONE + "'");
        return true;
    }

    /** What a URI names: {view read, table written, fixed selection or null}, the selection's arguments in args. */
    private String[] route(Uri uri, List<String> args) {
        List<String> path = uri.getPathSegments();
        String first = path.isEmpty() ? "" : path.get(0);
        String last = path.isEmpty() ? "" : path.get(path.size() - 1);
        boolean id = last.matches("\\d+");
        if (id) args.add(last);
        switch (first) {
            case "data":
                String kind = path.size() < 2 || id && path.size() == 2 ? null
                        : path.get(1).equals("phones") ? PHONE : path.get(1).equals("emails") ? CommonDataKinds.Email.CONTENT_ITEM_TYPE
                        : path.get(1).equals("postals") ? CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE : "";
                if ("".equals(kind)) break;
                if (kind != null) args.add(0, kind);
                return new String[]{"data_view", "data", TelephonyStandIn.where(kind == null ? null : "mimetype = ?", id ? "_id = ?" : null)};
            case "raw_contacts":
            case "groups":
                return new String[]{first, first, id ? "_id = ?" : null};
            case "contacts":
                if (path.size() >= 3 && path.get(1).equals("lookup")) {
                    args.clear();
                    args.add(path.get(2));
                    return new String[]{"contacts", "raw_contacts", "lookup = ?"};
                }
                return new String[]{"contacts", "raw_contacts", id && path.size() == 2 ? "_id = ?" : null};
            default:
                break;
        }
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> fixedArgs = new ArrayList<>();
        String[] target;
        if (uri.getPathSegments().size() == 2 && uri.getPathSegments().get(0).equals("phone_lookup")) {
            String number = uri.getPathSegments().get(1);
            StringBuilder matches = new StringBuilder();
            try (Cursor phones = db.query("phone_lookup", new String[]{"data_id", "number"}, null, null, null, null, null)) {
                while (phones.moveToNext()) {
                    if (phones.getString(1) != null && PhoneNumberUtils.compare(phones.getString(1), number)) {
                        matches.append(matches.length() == 0 ? "" : ", ").append(phones.getLong(0));
                    }
                }
            }
            target = new String[]{"phone_lookup", null, "data_id IN (" + matches + ")"};
        } else {
            target = route(uri, fixedArgs);
        }
        Cursor cursor = db.query(target[0], projection, TelephonyStandIn.where(target[2], selection), TelephonyStandIn.args(fixedArgs, selectionArgs), null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String[] target = route(uri, new ArrayList<>());
        splitDisplayName(values);
        // Whatever columns are given are stored as they are, so a data row with no mimetype or
        // raw_contact_id is kept here. The platform rejects such a row.
        long rowId = db.insertOrThrow(target[1], "_id", values);
        if (target[1].equals("raw_contacts")) {
            ContentValues contact = new ContentValues();
            contact.put("contact_id", rowId);
            db.update("raw_contacts", contact, "_id = ?", new String[]{String.valueOf(rowId)});
        }
        getContext().getContentResolver().notifyChange(ContactsContract.AUTHORITY_URI, null);
        return ContentUris.withAppendedId(Uri.withAppendedPath(ContactsContract.AUTHORITY_URI, target[1]), rowId);
    }

    /**
     * A structured name given only as its display name (data1) gets its parts, as the system
     * provider splits it: the first word the given name (data2), the last the family name (data3),
     * the words between the middle name (data5).
     */
    private static void splitDisplayName(ContentValues values) {
        String display = values.getAsString("data1");
        if (!CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(values.getAsString("mimetype")) || display == null
                || values.containsKey("data2") || values.containsKey("data3") || display.trim().isEmpty()) {
            return;
        }
        // A plain split on spaces: a title such as Dr. or a suffix such as Jr. becomes a name word
        // here, where the platform's splitter sets them apart as prefix and suffix.
        String[] words = display.trim().split("\\s+");
        values.put("data2", words[0]);
        if (words.length > 1) {
            values.put("data3", words[words.length - 1]);
        }
        if (words.length > 2) {
            values.put("data5", String.join(" ", Arrays.copyOfRange(words, 1, words.length - 1)));
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<String> fixedArgs = new ArrayList<>();
        String[] target = route(uri, fixedArgs);
        String[] args = TelephonyStandIn.args(fixedArgs, selectionArgs);
        String where = TelephonyStandIn.where(target[2], selection);
        int count = db.update(target[1], values, target[0].equals(target[1]) ? where : "_id IN (SELECT " + (target[1].equals("data") ? "_id" : "name_raw_contact_id") + " FROM " + target[0] + (where == null ? "" : " WHERE " + where) + ")", args);
        getContext().getContentResolver().notifyChange(ContactsContract.AUTHORITY_URI, null);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> fixedArgs = new ArrayList<>();
        String[] target = route(uri, fixedArgs);
        String[] args = TelephonyStandIn.args(fixedArgs, selectionArgs);
        String where = TelephonyStandIn.where(target[2], selection);
        String rows = "(SELECT " + (target[0].equals("contacts") ? "name_raw_contact_id" : "_id") + " FROM " + target[0] + (where == null ? "" : " WHERE " + where) + ")";
        if (target[1].equals("raw_contacts")) db.delete("data", "raw_contact_id IN " + rows, args);
        // Rows are removed at once here. The platform only marks a raw contact as deleted when the
        // caller is not a sync adapter.
        int count = db.delete(target[1], "_id IN " + rows, args);
        getContext().getContentResolver().notifyChange(ContactsContract.AUTHORITY_URI, null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        // Returns the URI's path segments joined by slashes, such as "raw_contacts/5", where the
        // platform returns vnd.android.cursor MIME types.
        return TextUtils.join("/", uri.getPathSegments());
    }
}
