/*
 * An immutable holder of one string id, set once in the constructor.
 */
package unnamed;

/**
 * The locus id of a shortcut: the id that ties it to the app's conversation.
 */
public final class LocusIdHolder {
    public final String id;

    public LocusIdHolder(String id) {
        this.id = id;
    }
}
