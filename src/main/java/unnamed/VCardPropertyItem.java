/*
 * Holds one display line of a contact as three final fields set once. property keeps the parsed
 * ezvcard property next to its display strings, so code that handles the line can still reach the
 * vCard data.
 */
package unnamed;

import ezvcard.property.VCardProperty;

/**
 * One shown line of a vCard contact: the value, its label and the property it comes from.
 */
public final class VCardPropertyItem {
    public final String value;
    public final String label;
    public final VCardProperty property;

    public VCardPropertyItem(String value, String label, VCardProperty property) {
        this.value = value;
        this.label = label;
        this.property = property;
    }
}
