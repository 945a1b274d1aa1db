/*
 * Immutable: the type, address and charset are set once by the constructor and read directly as
 * fields.
 */
package unnamed;

/** One address of an MMS (sender or recipient) with its type and charset, as backed up. */
public final class AddressInfo {
    public final int type;
    public final String address;
    public final int charset;

    public AddressInfo(int type, String address, int charset) {
        this.type = type;
        this.address = address;
        this.charset = charset;
    }
}
