/*
 * An immutable bundle of one contact's data, filled by a single constructor call and exposed
 * through public final fields. The constructor stores the lists and the bitmap as the very
 * references the caller passed. A caller that changes them later therefore changes this record
 * too.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * A contact of the system contacts as the commons contact helpers read it: the raw contact's id
 * and name parts, its photo, numbers, addresses, events, account (source), star, contact id,
 * notes, groups, organization, websites, IMs, the mimetype of the row it was read from and its
 * ringtone.
 */
public final class ContactRecord {
    /**
     * The raw contact id, which is separate from contactId below, the id of the aggregated
     * contact.
     */
    public final int id;
    public final String prefix;
    public final String firstName;
    public final String middleName;
    public final String surname;
    public final String suffix;
    public final String nickname;
    /**
     * Three photo sources are kept side by side: the full photo uri here, the thumbnail uri and a
     * decoded bitmap.
     */
    public final String photoUri;
    /**
     * The list fields are raw ArrayLists whose element types are whatever the reading code puts
     * in.
     */
    public final ArrayList phoneNumbers;
    public final ArrayList emails;
    public final ArrayList addresses;
    public final ArrayList events;
    public final String source;
    public final int starred;
    public final int contactId;
    public final String thumbnailUri;
    public final Bitmap photo;
    public final String notes;
    public final ArrayList groups;
    public final StringPair organization;
    public final ArrayList websites;
    public final ArrayList ims;
    public final String mimetype;
    public final String ringtone;

    public ContactRecord(int id, String prefix, String firstName, String middleName, String surname, String suffix, String nickname, String photoUri,
            ArrayList phoneNumbers, ArrayList emails, ArrayList addresses, ArrayList events, String source, int starred, int contactId,
            String thumbnailUri, Bitmap photo, String notes, ArrayList groups, StringPair organization, ArrayList websites, ArrayList ims,
            String mimetype, String ringtone) {
        this.id = id;
        this.prefix = prefix;
        this.firstName = firstName;
        this.middleName = middleName;
        this.surname = surname;
        this.suffix = suffix;
        this.nickname = nickname;
        this.photoUri = photoUri;
        this.phoneNumbers = phoneNumbers;
        this.emails = emails;
        this.addresses = addresses;
        this.events = events;
        this.source = source;
        this.starred = starred;
        this.contactId = contactId;
        this.thumbnailUri = thumbnailUri;
        this.photo = photo;
        this.notes = notes;
        this.groups = groups;
        this.organization = organization;
        this.websites = websites;
        this.ims = ims;
        this.mimetype = mimetype;
        this.ringtone = ringtone;
    }
}
