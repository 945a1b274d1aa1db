/*
 * An immutable pair of strings; both are set once by the constructor and never change.
 */
package unnamed;

/**
 * The sender of a message as the contacts know it: first its name (the address when no contact
 * has it), second its photo uri or null.
 */
public final class SenderInfo {
    public final String first;
    public final String second;

    public SenderInfo(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
