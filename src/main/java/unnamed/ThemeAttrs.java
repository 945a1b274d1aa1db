/*
 * Keeps fourteen fixed attribute resource IDs in one array that is built once when the class
 * loads.
 */
package unnamed;

public abstract class ThemeAttrs {
    /**
     * Every caller gets this same array instance, and the positions of its entries are fixed by
     * the initializer below.
     */
    public static final int[] attributeIds;

    static {
        int[] attrs = new int[14];
        attrs[0] = 0x7f040213;
        attrs[1] = 0x7f040214;
        attrs[2] = 0x7f04026d;
        attrs[3] = 0x7f04026e;
        attrs[4] = 0x7f04026f;
        attrs[5] = 0x7f040270;
        attrs[6] = 0x7f040271;
        attrs[7] = 0x7f04041e;
        attrs[8] = 0x7f040421;
        attrs[9] = 0x7f040422;
        attrs[10] = 0x7f0404c4;
        attrs[11] = 0x7f040583;
        attrs[12] = 0x7f04058e;
        attrs[13] = 0x7f04058f;
        attributeIds = attrs;
    }
}
