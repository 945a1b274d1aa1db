/*
 * Called once for each cursor row; it reads raw_contact_id and data1 and files the row's value in
 * results under that id. Single-value kinds replace whatever the id held, while list kinds append
 * to an ArrayList created on the first row for the id. Missing text columns read as empty strings,
 * and those decide whether a row is kept. One results array must serve one kind only, since a
 * stored single value cannot be cast to the list the list kinds expect.
 */
package unnamed;

import android.database.Cursor;
import android.util.SparseArray;

import java.util.ArrayList;

import org.fossify.commons.models.PhoneNumber;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Reads one row of a contact data query (ResourceHelper's load methods) into the results, keyed
 * by raw_contact_id. By kind: 0 websites, 1 the organization, 2 events, 3 e-mails, 4 instant
 * messaging accounts, 5 postal addresses, 6 the nickname, 7 the note, 8 phone numbers. Kinds 1, 6
 * and 7 keep one value a contact; the others gather a list. Rows with no value are skipped.
 */
public final class ContactDataRowReader implements Function1 {
    public final SparseArray results;
    public final byte kind;

    public ContactDataRowReader(SparseArray results, byte kind) {
        this.results = results;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row) {
        Cursor cursor = (Cursor) row;
        // getColumnIndexOrThrow throws IllegalArgumentException when the query lacks a column, so
        // each kind's projection must include every column it reads.
        int id = cursor.getInt(cursor.getColumnIndexOrThrow("raw_contact_id"));
        String value = text(cursor, "data1");
        Object item;
        switch (kind) {
            case 0:
                item = value;
                break;
            case 1: {
                String jobPosition = text(cursor, "data4");
                // Kept when either company or job position is set, so an empty company with the
                // position "Engineer" still stores one; a later row for the same id replaces it.
                if (value.isEmpty() && jobPosition.isEmpty()) {
                    return Unit.INSTANCE;
                }
                results.put(id, new Organization(value, jobPosition));
                return Unit.INSTANCE;
            }
            case 2:
                // An event keeps its text in data1 and its type in data2, and it has no label.
                item = new ContactValue(value, number(cursor, "data2"), "");
                break;
            case 3:
            case 4: {
                // An e-mail keeps its type and label in data2 and data3, an account its protocol
                // and custom protocol name in data5 and data6.
                String typeColumn = kind == 3 ? "data2" : "data5";
                String labelColumn = kind == 3 ? "data3" : "data6";
                item = new ContactValue(value, number(cursor, typeColumn), text(cursor, labelColumn));
                break;
            }
            case 5:
                // data1 is the formatted address, and the other columns go in the order the
                // PostalAddress constructor takes them.
                item = new PostalAddress(value, number(cursor, "data2"), text(cursor, "data3"), text(cursor, "data10"), text(cursor, "data8"),
                        text(cursor, "data7"), text(cursor, "data9"), text(cursor, "data5"), text(cursor, "data4"), text(cursor, "data6"));
                break;
            case 6:
            case 7:
                // An empty nickname or note is skipped, and a later non-empty row for the same id
                // replaces the earlier value.
                if (!value.isEmpty()) {
                    results.put(id, value);
                }
                return Unit.INSTANCE;
            default:
                // Every kind above 7 is read as a phone number; a nonzero is_primary marks it as
                // the contact's primary number.
                item = new PhoneNumber(value, number(cursor, "data2"), text(cursor, "data3"), text(cursor, "data4"),
                        number(cursor, "is_primary") != 0);
                break;
        }
        // The list kinds test for emptiness only here, after building the item, so an e-mail row
        // with no address adds nothing.
        if (value.isEmpty()) {
            return Unit.INSTANCE;
        }
        ArrayList list = (ArrayList) results.get(id);
        // The first row for an id creates its list, and later rows append in cursor order, so two
        // numbers for id 12 give a two-item list.
        if (list == null) {
            list = new ArrayList();
            results.put(id, list);
        }
        list.add(item);
        return Unit.INSTANCE;
    }

    private static String text(Cursor cursor, String column) {
        String text = cursor.getString(cursor.getColumnIndexOrThrow(column));
        // getString returns null for a NULL column; mapping it to an empty string lets every
        // emptiness check call isEmpty without a null test.
        return text == null ? "" : text;
    }

    private static int number(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }
}
