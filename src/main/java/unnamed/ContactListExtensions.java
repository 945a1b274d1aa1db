/*
 * Flattens a list of simple contacts into the normalized forms of all their phone numbers.
 */
package unnamed;

import java.util.ArrayList;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;

/**
 * Helpers on lists of contacts.
 */
public final class ContactListExtensions {
    private ContactListExtensions() {
    }

    /** Every number of the contacts, normalized, in their order. */
    public static ArrayList<String> collectNumbers(ArrayList contacts) {
        // Duplicates are kept: two contacts with 2 and 1 numbers give three entries, and an empty
        // list gives an empty result.
        ArrayList<String> numbers = new ArrayList<>();
        for (Object contact : contacts) {
            for (PhoneNumber number : ((SimpleContact) contact).getPhoneNumbers()) {
                numbers.add(number.getNormalizedNumber());
            }
        }
        return numbers;
    }
}
