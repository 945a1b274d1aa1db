/*
 * Groups one parsed contact's VCardEntry, its display name and its property rows.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A contact of a vCard as the vCard screen shows it: its name and the lines of its properties.
 */
public final class VCardContactItem {
    public final VCardEntry entry;
    public final String name;
    /**
     * VCardAdapter inserts these rows in this order directly below the name.
     */
    public final ArrayList<VCardPropertyItem> properties;

    public VCardContactItem(VCardEntry entry, String name, ArrayList properties) {
        this.entry = entry;
        this.name = name;
        this.properties = properties;
    }
}
