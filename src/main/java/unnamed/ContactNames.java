/*
 * Picks the name to show for a vCard entry, preferring its formatted name over its structured
 * name.
 */
package unnamed;

import ezvcard.VCard;
import ezvcard.property.FormattedName;
import ezvcard.property.StructuredName;

/**
 * The names that the screens show for a contact.
 */
public final class ContactNames {
    private ContactNames() {
    }

    /**
     * The vCard's formatted name; without one, its given and family names; "" when it has
     * neither.
     */
    public static String getDisplayName(VCardEntry entry) {
        VCard card = entry.card;
        FormattedName formatted = card.getFormattedName();
        // A formatted name made only of spaces counts as missing and falls through to the
        // structured name.
        if (formatted != null && formatted.getValue() != null && !formatted.getValue().trim().isEmpty()) {
            return formatted.getValue().trim();
        }
        StructuredName name = card.getStructuredName();
        if (name == null) {
            return "";
        }
        String given = name.getGiven() != null ? name.getGiven() : "";
        String family = name.getFamily() != null ? name.getFamily() : "";
        // Missing parts become empty strings before the join, so given Ann with no family name
        // gives "Ann " and then Ann after trimming.
        return (given + " " + family).trim();
    }
}
