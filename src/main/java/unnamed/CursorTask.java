/*
 * Background work that reads every row of the given cursor into SimpleContact objects through
 * ContactCursorMapper. It then loads the device's contacts to rename each one by raw id. Only
 * those with a phone number are kept, and they are sorted before the callback gets the list. The
 * callback runs on whatever thread runs this task.
 */
package unnamed;

import android.app.Activity;
import android.database.Cursor;
import android.util.SparseArray;

import java.util.ArrayList;

import org.fossify.commons.models.SimpleContact;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Background work on a cursor. Kind 13: the cursor's phone rows become the contacts that have a
 * number, each named as the device's contacts name it, and the list goes to the callback.
 */
public final class CursorTask implements Task {
    public final Activity activity;
    public final Cursor cursor;
    public final Function1 callback;
    public final byte kind;

    public CursorTask(Activity activity, Cursor cursor, Function1 callback, byte kind) {
        this.activity = activity;
        this.cursor = cursor;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayList contacts = new ArrayList();
        // A null cursor skips reading, so the callback still runs, with an empty list.
        if (cursor != null) {
            ContactCursorMapper mapper = new ContactCursorMapper(contacts, (byte) 7);
            try {
                while (cursor.moveToNext()) {
                    mapper.invoke(cursor);
                }
            } finally {
                // Closed in finally even when the mapper throws, so the caller must not use the
                // cursor afterwards.
                cursor.close();
            }
        }
        // Raw id to name; when two contacts share a raw id, the later one's name wins.
        SparseArray<String> names = new SparseArray<>();
        for (SimpleContact named : ContextHelpers.parseContacts(activity, AndroidUtils.queryContacts(activity))) {
            names.put(named.getRawId(), named.getName());
        }
        ArrayList withNumbers = new ArrayList();
        for (Object item : contacts) {
            SimpleContact contact = (SimpleContact) item;
            if (!contact.getPhoneNumbers().isEmpty()) {
                String name = names.get(contact.getRawId());
                // A missing or empty name falls back to the first number: raw id 12 with no entry
                // and numbers ["555"] is named "555".
                contact.setName(name != null && !name.isEmpty() ? name : contact.getPhoneNumbers().get(0).getValue());
                withNumbers.add(contact);
            }
        }
        // Uses SimpleContact's natural order.
        CollectionsKt.sort(withNumbers);
        callback.invoke(withNumbers);
    }
}
