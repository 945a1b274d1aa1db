/*
 * Wraps one parsed ezvcard VCard.
 */
package unnamed;

import ezvcard.VCard;

/**
 * One contact of a vCard file, as the vCard screen lists it.
 */
public final class VCardEntry {
    public final VCard card;

    public VCardEntry(VCard card) {
        this.card = card;
    }
}
