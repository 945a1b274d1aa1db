/*
 * Carries one row of the local contacts table as final fields, set once by the constructor in
 * column order.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A contact of the commons local contacts table, one field a column; the list columns hold
 * PhoneNumber, ContactValue (e-mails, events, instant messaging), PostalAddress, ContactGroup and
 * String (websites) items.
 */
public final class ContactEntry {
    /**
     * A boxed Integer, so unlike the int starred it can hold null.
     */
    public final Integer id;
    public final String prefix;
    public final String firstName;
    public final String middleName;
    public final String surname;
    public final String suffix;
    public final String nickname;
    public final byte[] photo;
    public final String photoUri;
    /**
     * Raw ArrayLists; ContactConverters turns them into JSON and back with the matching element
     * type.
     */
    public final ArrayList phoneNumbers;
    public final ArrayList emails;
    public final ArrayList events;
    public final int starred;
    public final ArrayList addresses;
    public final String notes;
    public final ArrayList groups;
    public final String company;
    public final String jobPosition;
    public final ArrayList websites;
    public final ArrayList ims;
    public final String ringtone;

    /**
     * The constructor keeps the lists and the photo array as given, so a caller who changes one
     * afterwards changes this entry too.
     */
    public ContactEntry(Integer id, String prefix, String firstName, String middleName, String surname, String suffix, String nickname, byte[] photo, String photoUri, ArrayList phoneNumbers, ArrayList emails, ArrayList events, int starred, ArrayList addresses, String notes, ArrayList groups, String company, String jobPosition, ArrayList websites, ArrayList ims, String ringtone) {
        this.id = id;
        this.prefix = prefix;
        this.firstName = firstName;
        this.middleName = middleName;
        this.surname = surname;
        this.suffix = suffix;
        this.nickname = nickname;
        this.photo = photo;
        this.photoUri = photoUri;
        this.phoneNumbers = phoneNumbers;
        this.emails = emails;
        this.events = events;
        this.starred = starred;
        this.addresses = addresses;
        this.notes = notes;
        this.groups = groups;
        this.company = company;
        this.jobPosition = jobPosition;
        this.websites = websites;
        this.ims = ims;
        this.ringtone = ringtone;
    }
}
