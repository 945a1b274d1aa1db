/*
 * Describes one licence as an immutable value with equality based on all four fields.
 */
package unnamed;

/**
 * One third-party licence: its bit in the app's licence mask and the string ids of its title,
 * text and link.
 */
public final class LicenseEntry {
    public final long id;
    public final int titleId;
    public final int textId;
    public final int urlId;

    public LicenseEntry(long id, int titleId, int textId, int urlId) {
        this.id = id;
        this.titleId = titleId;
        this.textId = textId;
        this.urlId = urlId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseEntry)) {
            return false;
        }
        LicenseEntry entry = (LicenseEntry) other;
        return id == entry.id && titleId == entry.titleId && textId == entry.textId && urlId == entry.urlId;
    }

    @Override
    public int hashCode() {
        // Combines the fields in order with the usual multiplier of 31, so equal entries always
        // hash equally and work as set or map keys. For id 1 with all three string ids 0, the
        // steps are 1, 31, 961, then 29791.
        return ((Long.hashCode(id) * 31 + titleId) * 31 + textId) * 31 + urlId;
    }
}
