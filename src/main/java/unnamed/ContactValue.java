/*
 * Holds one labelled value of a contact in three immutable fields, which the constructor sets
 * once.
 */
package unnamed;

/**
 * One typed value of a contact from the contacts provider: an e-mail address, an event date or an
 * instant messaging account, with its type and, for a custom type, its label.
 */
public final class ContactValue {
    public final String value;
    public final int type;
    public final String label;

    public ContactValue(String value, int type, String label) {
        this.value = value;
        this.type = type;
        this.label = label;
    }
}
