/*
 * Uses Object's equality, so two pairs holding the same strings are not equal.
 */
package unnamed;

/**
 * Two strings that belong together, such as a contact's company and job position.
 */
public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
