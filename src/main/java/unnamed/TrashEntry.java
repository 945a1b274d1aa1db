/*
 * Holds one recycle-bin record as a value whose equality covers both of its fields.
 */
package unnamed;

/**
 * A message moved to the recycle bin, as stored in recycle_bin_messages: its id and when it was
 * deleted, in milliseconds.
 */
public final class TrashEntry {
    public final long id;
    public final long deletedTS;

    public TrashEntry(long id, long deletedTS) {
        this.id = id;
        this.deletedTS = deletedTS;
    }

    @Override
    public boolean equals(Object other) {
        // Two entries are equal only when both the id and deletedTS match.
        return this == other || (other instanceof TrashEntry && id == ((TrashEntry) other).id && deletedTS == ((TrashEntry) other).deletedTS);
    }

    @Override
    public int hashCode() {
        // For example, id 2 and deletedTS 5 give 2 * 31 + 5 = 67.
        return Long.hashCode(id) * 31 + Long.hashCode(deletedTS);
    }
}
