/*
 * Converts the contact table's list columns between JSON text and typed ArrayLists, with one Gson
 * type for each element class so every list comes back filled with the right objects.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.fossify.commons.models.PhoneNumber;

/**
 * The commons contacts table's converters: its list columns are JSON, read and written by parser
 * with each list's element type.
 */
public final class ContactConverters {
    public final GeoUriFields parser = new GeoUriFields();
    /**
     * The anonymous TypeToken subclass keeps the generic element type at run time, which the plain
     * ArrayList class would lose.
     */
    public final Type phoneNumbersType = new TypeToken<ArrayList<PhoneNumber>>() {}.getType();
    public final Type emailsType = new TypeToken<ArrayList<ContactValue>>() {}.getType();
    /**
     * Events and instant messaging accounts reuse the e-mail type because all three columns are
     * lists of ContactValue.
     */
    public final Type eventsType = emailsType;
    public final Type addressesType = new TypeToken<ArrayList<PostalAddress>>() {}.getType();
    public final Type groupsType = new TypeToken<ArrayList<ContactGroup>>() {}.getType();
    public final Type websitesType = new TypeToken<ArrayList<String>>() {}.getType();
    public final Type imsType = emailsType;

    public final ArrayList toPhoneNumbers(String json) {
        return (ArrayList) parser.parse(json, phoneNumbersType);
    }

    public final ArrayList toAddresses(String json) {
        return (ArrayList) parser.parse(json, addressesType);
    }

    /** A list column's JSON text. */
    public final String toJson(ArrayList list) {
        // Writes with the parser's own Gson, and lists of every element type go through this one
        // call.
        return parser.gson.toJson(list);
    }
}
