/*
 * Binds one contact entry to Room's insert statement for the contacts table, one placeholder per
 * column in the listed order, and then runs it. Plain text columns are bound directly. The
 * nullable id, photo and ringtone are bound as NULL when absent. Each list field is turned into
 * text by the shared converters.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * The commons contacts table's insert: a contact without an id gets a new one; the list columns
 * are written as JSON by the DAO's converters.
 */
public final class ContactInsertAdapter extends EntityInsertAdapter {
    /**
     * This is the same converters object that the DAO holds, so lists written here use the same
     * text form that its reads expect.
     */
    private final ContactConverters converters;

    public ContactInsertAdapter(ContactConverters converters) {
        this.converters = converters;
    }

    @Override
    protected final String createQuery() {
        // INSERT OR REPLACE lets a row with an existing id overwrite the stored row instead of
        // failing on the key.
        return "INSERT OR REPLACE INTO `contacts` (`id`,`prefix`,`first_name`,`middle_name`,`surname`,`suffix`,`nickname`,`photo`,`photo_uri`,`phone_numbers`,`emails`,`events`,`starred`,`addresses`,`notes`,`groups`,`company`,`job_position`,`websites`,`ims`,`ringtone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        // Placeholders are numbered from 1 in the column order of the query above, so changing the
        // query means changing these bind positions as well.
        ContactEntry contact = (ContactEntry) entity;
        if (contact.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, contact.id);
        }
        statement.bindText(2, contact.prefix);
        statement.bindText(3, contact.firstName);
        statement.bindText(4, contact.middleName);
        statement.bindText(5, contact.surname);
        statement.bindText(6, contact.suffix);
        statement.bindText(7, contact.nickname);
        if (contact.photo == null) {
            statement.bindNull(8);
        } else {
            statement.bindBlob(8, contact.photo);
        }
        statement.bindText(9, contact.photoUri);
        // Each list column goes through the converters, so the stored text is whatever toJson
        // makes of the list.
        statement.bindText(10, converters.toJson(contact.phoneNumbers));
        statement.bindText(11, converters.toJson(contact.emails));
        statement.bindText(12, converters.toJson(contact.events));
        // starred is bound as an integer, not as text.
        statement.bindLong(13, contact.starred);
        statement.bindText(14, converters.toJson(contact.addresses));
        statement.bindText(15, contact.notes);
        statement.bindText(16, converters.toJson(contact.groups));
        statement.bindText(17, contact.company);
        statement.bindText(18, contact.jobPosition);
        statement.bindText(19, converters.toJson(contact.websites));
        statement.bindText(20, converters.toJson(contact.ims));
        if (contact.ringtone == null) {
            statement.bindNull(21);
        } else {
            statement.bindText(21, contact.ringtone);
        }
    }

    /** Inserts the contact and returns its row id. */
    public final long insert(SQLiteConnection connection, ContactEntry contact) {
        // Room's insertAndReturnId prepares the query, calls bind with this contact and returns
        // the id of the inserted row.
        return insertAndReturnId(connection, contact);
    }
}
