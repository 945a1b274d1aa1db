/*
 * A parameter group carrying a url and a VCard. entries exposes both in a fixed order, and equals
 * and hashCode combine them with the parent's state.
 */
package unnamed;

import ezvcard.VCard;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class VCardLink extends ParamGroup {
    public String url;
    public VCard vcard;

    @Override
    public final LinkedHashMap entries() {
        // The LinkedHashMap keeps insertion order, so "url" always comes before "vcard".
        LinkedHashMap map = new LinkedHashMap();
        map.put("url", url);
        map.put("vcard", vcard);
        return map;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!super.equals(other)) {
            return false;
        }

        Class otherClass = other.getClass();
        // Requires the exact class, so a subclass instance is never equal to a VCardLink.
        if (VCardLink.class != otherClass) {
            return false;
        }

        VCardLink link = (VCardLink) other;
        return Objects.equals(url, link.url)
                && Objects.equals(vcard, link.vcard);
    }

    @Override
    public final int hashCode() {
        // The parent hash is multiplied by 31 and then added to the hash of url and vcard.
        int base = super.hashCode() * 31;
        return Objects.hash(url, vcard) + base;
    }
}
