/*
 * Holds one account's three strings as a value. equals compares all three with String.equals and
 * hashCode hashes the same three, so the two always agree and equal accounts collapse into one key
 * in hash sets and maps.
 */
package unnamed;

import java.util.Objects;

/**
 * A contacts account of the device: its name, its type, and the name shown for it. Equal when all
 * three are, so a set holds each account once.
 */
public final class AccountEntry {
    public final String name;
    public final String type;
    public final String publicName;

    public AccountEntry(String name, String type, String publicName) {
        this.name = name;
        this.type = type;
        this.publicName = publicName;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AccountEntry)) {
            return false;
        }
        AccountEntry entry = (AccountEntry) other;
        // Each of this entry's fields is called on, so they must be non-null; the other entry's
        // fields may be null and then compare unequal.
        return name.equals(entry.name) && type.equals(entry.type) && publicName.equals(entry.publicName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type, publicName);
    }
}
