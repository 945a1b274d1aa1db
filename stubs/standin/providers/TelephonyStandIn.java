/*
 * Stand-in for Android's telephony provider (authorities sms, mms and mms-sms), which Robolectric does
 * not hold. A ContentProvider over SQLite whose tables take their column names from the platform's
 * own android.provider.Telephony: sms, mms (pdu) with its parts and addresses, canonical addresses,
 * threads and pending messages. Thread ids come from the recipients as the platform gives them
 * (Telephony.Threads.getOrCreateThreadId asks content://mms-sms/threadID), and each thread's date,
 * snippet, count, read and attachment state are computed again from its messages after every write.
 * The start and the tests register it (stubs/ builds without Robolectric).
 */
package standin.providers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.Telephony;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

public class TelephonyStandIn extends ContentProvider {
    private static final String NUMERIC = "_id|thread_id|date|date_sent|read|seen|status|type|msg_box|m_type|locked|sub_id|error_code|mid|msg_id|seq|chset|charset|sub_cs|m_size|pri|exp|v|resp_st|st|retr_st|d_rpt|rr|read_status|text_only|d_tm|message_count|has_attachment|error|archived|snippet_cs|reply_path_present|protocol|person|contact_id|raw_contact_id|is_primary|is_super_primary|is_read_only|data_version|starred|deleted|auto_add|favorites|group_visible|should_sync|dirty|version|times_contacted|last_time_contacted|pinned|send_to_voicemail|aggregation_mode|proto_type|msg_type|err_type|err_code|retry_index|due_time|last_try|pending_sub_id";
    private static final String ZERO_DEFAULTS = "read|seen|locked|error_code|message_count|archived|error|has_attachment|is_primary|is_super_primary|is_read_only|starred|deleted|auto_add|favorites|group_visible|dirty|version|pinned|send_to_voicemail|times_contacted";
    private static final List<String> SMS_BOXES = Arrays.asList("", "inbox", "sent", "draft", "outbox", "failed", "queued");
    private static final List<String> MMS_BOXES = Arrays.asList("", "inbox", "sent", "drafts", "outbox");
    private static final String MESSAGES_VIEW = "CREATE VIEW messages AS"
            + " SELECT 'sms' AS transport_type, _id, thread_id, address, body, NULL AS sub, date, date_sent, date AS normalized_date, read, type, status, NULL AS msg_box, NULL AS m_type, locked, sub_id, error_code, body AS text FROM sms"
            + " UNION ALL SELECT 'mms', _id, thread_id, (SELECT address FROM addr WHERE msg_id = pdu._id AND type = (CASE msg_box WHEN 1 THEN 137 ELSE 151 END) LIMIT 1), NULL, sub, date, date_sent, date * 1000, read, NULL, NULL, msg_box, m_type, locked, sub_id, NULL,"
            + " COALESCE(sub, (SELECT text FROM part WHERE mid = pdu._id AND ct = 'text/plain' LIMIT 1)) FROM pdu";
    private static final String REFRESH_THREADS = "UPDATE threads SET"
            + " message_count = (SELECT COUNT(*) FROM messages m WHERE m.thread_id = threads._id),"
            + " date = COALESCE((SELECT MAX(normalized_date) FROM messages m WHERE m.thread_id = threads._id), date),"
            + " snippet = (SELECT text FROM messages m WHERE m.thread_id = threads._id ORDER BY normalized_date DESC LIMIT 1),"
            + " read = NOT EXISTS (SELECT 1 FROM messages m WHERE m.thread_id = threads._id AND m.read = 0),"
            + " has_attachment = EXISTS (SELECT 1 FROM messages m WHERE m.thread_id = threads._id AND transport_type = 'mms'),"
            + " error = EXISTS (SELECT 1 FROM messages m WHERE m.thread_id = threads._id AND type = 5)";
    private SQLiteDatabase db;

    /** The column names of platform column types: their lower-case String constants. */
    static LinkedHashSet<String> names(Class<?>... columnSources) {
        LinkedHashSet<String> columns = new LinkedHashSet<>(Arrays.asList("_id"));
        try {
            for (Class<?> source : columnSources) {
                for (Field field : source.getFields()) {
                    field.setAccessible(true); // the contacts column interfaces are protected
                    Object value = field.getType() == String.class ? field.get(null) : null;
                    if (value != null && ((String) value).matches("[a-z_][a-z0-9_]*") && !value.equals("_count")) {
                        columns.add((String) value);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return columns;
    }

    static String table(String name, Collection<String> columns) {
        StringBuilder sql = new StringBuilder();
        for (String column : columns) {
            sql.append(", \"").append(column).append('"').append(column.matches(NUMERIC) ? " INTEGER" : "")
                    .append(column.matches("status|sub_id|pending_sub_id") ? " DEFAULT -1" : column.matches(ZERO_DEFAULTS) ? " DEFAULT 0" : "");
        }
        return ("CREATE TABLE \"" + name + "\" (" + sql.substring(2) + ")").replace("\"_id\" INTEGER", "_id INTEGER PRIMARY KEY AUTOINCREMENT");
    }

    static String where(String fixed, String selection) {
        if (TextUtils.isEmpty(selection)) return fixed;
        return fixed == null ? selection : "(" + fixed + ") AND (" + selection + ")";
    }

    static String[] args(List<String> fixed, String[] selectionArgs) {
        ArrayList<String> all = new ArrayList<>(fixed);
        if (selectionArgs != null) all.addAll(Arrays.asList(selectionArgs));
        return all.isEmpty() ? null : all.toArray(new String[0]);
    }

    @Override
    public boolean onCreate() {
        // The database is created in memory, so every message, thread and address is lost whenever
        // the provider is created again, unlike the platform's telephony provider, which keeps
        // them in a database file on the device.
        db = SQLiteDatabase.create(null);
        db.execSQL(table("sms", names(Telephony.TextBasedSmsColumns.class)));
        db.execSQL(table("pdu", names(Telephony.BaseMmsColumns.class)));
        db.execSQL(table("part", names(Telephony.Mms.Part.class)));
        db.execSQL(table("addr", names(Telephony.Mms.Addr.class)));
        db.execSQL(table("threads", names(Telephony.ThreadsColumns.class)));
        db.execSQL(table("canonical_addresses", names(Telephony.CanonicalAddressesColumns.class)));
        db.execSQL(table("pending_msgs", names(Telephony.MmsSms.PendingMessages.class)));
        db.execSQL(MESSAGES_VIEW);
        db.execSQL("CREATE VIEW conversations AS SELECT *, _id AS thread_id FROM threads");
        return true;
    }

    /**
     * What a URI names: {table read, table written, fixed selection or null, box or parent column},
     * with the fixed selection's arguments in args.
     */
    private String[] route(Uri uri, List<String> args) {
        String authority = uri.getAuthority();
        List<String> path = uri.getPathSegments();
        String first = path.isEmpty() ? "" : path.get(0);
        String last = path.isEmpty() ? "" : path.get(path.size() - 1);
        boolean id = last.matches("\\d+");
        if ("sms".equals(authority)) {
            if (first.equals("conversations") && id) {
                args.add(last);
                return new String[]{"sms", "sms", "thread_id = ?", null};
            }
            int box = SMS_BOXES.indexOf(first);
            if (id) args.add(last);
            else if (box > 0) args.add(String.valueOf(box));
            return new String[]{"sms", "sms", id ? "_id = ?" : box > 0 ? "type = ?" : null, box > 0 ? "type=" + box : null};
        }
        if ("mms".equals(authority)) {
            if (first.equals("part")) {
                if (id) args.add(last);
                return new String[]{"part", "part", id ? "_id = ?" : null, null};
            }
            if (path.size() == 2 && first.matches("\\d+") && (last.equals("part") || last.equals("addr"))) {
                args.add(first);
                String parent = last.equals("part") ? "mid" : "msg_id";
                return new String[]{last, last, parent + " = ?", parent + "=" + first};
            }
            int box = MMS_BOXES.indexOf(first);
            if (id) args.add(last);
            else if (box > 0) args.add(String.valueOf(box));
            return new String[]{"pdu", "pdu", id ? "_id = ?" : box > 0 ? "msg_box = ?" : null, box > 0 ? "msg_box=" + box : null};
        }
        if ("mms-sms".equals(authority)) {
            if (first.equals("conversations")) {
                if (!id) return new String[]{"conversations", "threads", null, null};
                args.add(last);
                return new String[]{"messages", "messages", "thread_id = ?", null};
            }
            if (first.equals("canonical-addresses") || first.equals("canonical-address")) {
                if (id) args.add(last);
                return new String[]{"canonical_addresses", "canonical_addresses", id ? "_id = ?" : null, null};
            }
            if (first.equals("pending")) return new String[]{"pending_msgs", "pending_msgs", null, null};
        }
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    /**
     * No permission is checked on reads or writes here, unlike the platform's provider, where
     * reading needs READ_SMS and writes from an app that is not the default SMS app are refused.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if ("mms-sms".equals(uri.getAuthority()) && uri.getPathSegments().equals(Arrays.asList("threadID"))) {
            long threadId = threadIdFor(uri.getQueryParameters("recipient"));
            return db.query("threads", projection, "_id = ?", new String[]{String.valueOf(threadId)}, null, null, null);
        }
        List<String> fixedArgs = new ArrayList<>();
        String[] target = route(uri, fixedArgs);
        // A null sortOrder reaches SQLite unchanged, so rows come back in no defined order, unlike
        // the platform's sms and mms providers, which sort by date, newest first, when none is
        // given.
        Cursor cursor = db.query(target[0], projection, where(target[2], selection), args(fixedArgs, selectionArgs), null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues initialValues) {
        String[] target = route(uri, new ArrayList<>());
        ContentValues values = new ContentValues(initialValues);
        if (target[3] != null) {
            String[] preset = target[3].split("=");
            values.put(preset[0], Long.parseLong(preset[1]));
        }
        if (target[1].equals("sms")) {
            Long threadId = values.getAsLong("thread_id");
            if ((threadId == null || threadId <= 0) && values.getAsString("address") != null) {
                values.put("thread_id", threadIdFor(Arrays.asList(values.getAsString("address"))));
            }
            if (!values.containsKey("date")) values.put("date", System.currentTimeMillis());
            if (!values.containsKey("type")) values.put("type", 1);
            if (!values.containsKey("read")) values.put("read", values.getAsInteger("type") == 1 ? 0 : 1);
        } else if (target[1].equals("pdu")) {
            if (!values.containsKey("date")) values.put("date", System.currentTimeMillis() / 1000L);
            if (!values.containsKey("read")) values.put("read", Integer.valueOf(1).equals(values.getAsInteger("msg_box")) ? 0 : 1);
        }
        long rowId = db.insertOrThrow(target[1], "_id", values);
        if (target[1].equals("part") && values.getAsString("_data") == null && !"text/plain".equals(values.getAsString("ct"))
                && !"application/smil".equals(values.getAsString("ct"))) {
            ContentValues file = new ContentValues();
            file.put("_data", new File(getContext().getDir("parts", 0), "PART_" + rowId).getPath());
            db.update("part", file, "_id = ?", new String[]{String.valueOf(rowId)});
        }
        changed(target[1], false);
        if (target[1].equals("part")) return Uri.parse("content://mms/part/" + rowId);
        return ContentUris.withAppendedId(Uri.parse("content://" + uri.getAuthority() + (target[1].equals("addr") ? "/" + uri.getPath().substring(1) : "")), rowId);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<String> fixedArgs = new ArrayList<>();
        String[] target = route(uri, fixedArgs);
        String[] allArgs = args(fixedArgs, selectionArgs);
        int count = 0;
        for (String table : target[1].equals("messages") ? new String[]{"sms", "pdu"} : new String[]{target[1]}) {
            ContentValues own = new ContentValues();
            List<String> columns;
            try (Cursor empty = db.query(table, null, "0", null, null, null, null)) {
                columns = Arrays.asList(empty.getColumnNames());
            }
            for (String key : values.keySet()) {
                if (columns.contains(key)) own.putObject(key, values.get(key));
            }
            count += own.size() == 0 ? 0 : db.update(table, own, where(target[2], selection), allArgs);
        }
        changed(target[1], false);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> fixedArgs = new ArrayList<>();
        String[] target = route(uri, fixedArgs);
        String condition = where(target[2], selection);
        String[] allArgs = args(fixedArgs, selectionArgs);
        int count = 0;
        for (String table : target[1].equals("messages") ? new String[]{"sms", "pdu"} : new String[]{target[1]}) {
            count += deleteFrom(table, condition, allArgs);
        }
        changed(target[1], true);
        return count;
    }

    /** Deletes rows with what hangs on them: a thread's messages, a message's parts (and their files) and addresses. */
    private int deleteFrom(String table, String condition, String[] args) {
        String matched = "(SELECT _id FROM " + table + (condition == null ? "" : " WHERE " + condition) + ")";
        if (table.equals("threads")) {
            deleteFrom("sms", "thread_id IN " + matched, args);
            deleteFrom("pdu", "thread_id IN " + matched, args);
        } else if (table.equals("pdu")) {
            deleteFrom("part", "mid IN " + matched, args);
            db.delete("addr", "msg_id IN " + matched, args);
        } else if (table.equals("part")) {
            try (Cursor cursor = db.query("part", new String[]{"_data"}, condition, args, null, null, null)) {
                while (cursor.moveToNext()) {
                    if (cursor.getString(0) != null) new File(cursor.getString(0)).delete();
                }
            }
        }
        return db.delete(table, condition, args);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> fixedArgs = new ArrayList<>();
        String[] target = route(uri, fixedArgs);
        if (!target[0].equals("part") || fixedArgs.isEmpty()) throw new FileNotFoundException(uri.toString());
        try (Cursor cursor = db.query("part", new String[]{"_data"}, "_id = ?", fixedArgs.toArray(new String[0]), null, null, null)) {
            if (!cursor.moveToFirst() || cursor.getString(0) == null) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        // Every URI of an authority gets this one type, whatever its path or row, unlike the
        // platform's sms provider, which reports separate directory and item cursor types.
        return "vnd.android-dir/" + uri.getAuthority();
    }

    /** Threads follow their messages; a delete also drops threads left without any. */
    private void changed(String table, boolean deleted) {
        if (Arrays.asList("sms", "pdu", "part", "messages", "threads").contains(table)) {
            db.execSQL(REFRESH_THREADS);
            if (deleted) db.delete("threads", "message_count = 0", null);
        }
        for (String authority : new String[]{"sms", "mms", "mms-sms"}) {
            getContext().getContentResolver().notifyChange(Uri.parse("content://" + authority), null);
        }
    }

    /** The thread of exactly these recipients, made when there is none (recipient_ids: sorted canonical ids). */
    private long threadIdFor(List<String> recipients) {
        TreeSet<Long> ids = new TreeSet<>();
        for (String recipient : recipients) {
            ids.add(canonicalId(recipient));
        }
        String recipientIds = TextUtils.join(" ", ids);
        try (Cursor cursor = db.query("threads", new String[]{"_id"}, "recipient_ids = ?", new String[]{recipientIds}, null, null, null)) {
            if (cursor.moveToFirst()) return cursor.getLong(0);
        }
        ContentValues values = new ContentValues();
        values.put("recipient_ids", recipientIds);
        values.put("date", System.currentTimeMillis());
        values.put("type", ids.size() > 1 ? Telephony.Threads.BROADCAST_THREAD : Telephony.Threads.COMMON_THREAD);
        values.put("message_count", 0);
        values.put("read", 1);
        values.put("archived", 0);
        return db.insertOrThrow("threads", "_id", values);
    }

    private long canonicalId(String address) {
        try (Cursor cursor = db.query("canonical_addresses", new String[]{"_id", "address"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                String known = cursor.getString(1);
                if (known.equalsIgnoreCase(address) || (PhoneNumberUtils.isWellFormedSmsAddress(known)
                        && PhoneNumberUtils.isWellFormedSmsAddress(address) && PhoneNumberUtils.compare(known, address))) {
                    return cursor.getLong(0);
                }
            }
        }
        ContentValues values = new ContentValues();
        values.put("address", address);
        return db.insertOrThrow("canonical_addresses", "_id", values);
    }
}
