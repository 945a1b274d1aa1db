/*
 * A date row with value equality: equals and hashCode both use only the date and the SIM id, so
 * two rows with the same pair stand for the same row.
 */
package unnamed;

/** The date row above a run of messages, with the SIM the messages went through. */
public final class TextItem extends ListItem {
    public final int date;
    public final String simId;

    public TextItem(int date, String simId) {
        this.date = date;
        this.simId = simId;
    }

    /** Two date rows of the same date and SIM are equal, so a list that starts the same compares so. */
    @Override
    public final boolean equals(Object other) {
        return other instanceof TextItem && date == ((TextItem) other).date && simId.equals(((TextItem) other).simId);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 × date plus the hash of simId, which stays consistent with
        // equals; for example, date 1 with an id hashing to 5 gives 36.
        return date * 31 + simId.hashCode();
    }
}
