/*
 * An immutable record of one choice; value may be of any type and is handed back unchanged.
 */
package unnamed;

/**
 * One choice of a radio group dialog: its id, the text shown and the value handed back.
 */
public final class RadioItem {
    public final int id;
    public final String title;
    public final Object value;

    public RadioItem(int id, String title, Object value) {
        this.id = id;
        this.title = title;
        this.value = value;
    }
}
