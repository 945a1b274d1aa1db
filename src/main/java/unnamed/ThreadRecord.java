/*
 * An immutable record of one blocked number: its id, the raw number, its normalized and comparison
 * forms and a contact name, all set once in the constructor.
 */
package unnamed;

/** A blocked number as the system's blocked-number list holds it. */
public final class ThreadRecord {
    public final long id;
    public final String number;
    public final String normalizedNumber;
    public final String numberToCompare;
    public final String contactName;

    public ThreadRecord(long id, String number, String normalizedNumber, String numberToCompare, String contactName) {
        this.id = id;
        this.number = number;
        this.normalizedNumber = normalizedNumber;
        this.numberToCompare = numberToCompare;
        this.contactName = contactName;
    }
}
