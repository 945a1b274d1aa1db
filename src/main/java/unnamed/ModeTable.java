/*
 * Builds a lookup table sized by HashUtils.enumValues(3) and sets its first slot to 1.
 */
package unnamed;

public abstract class ModeTable {
    public static final int[] lookupTable;

    static {
        int[] table = new int[HashUtils.enumValues(3).length];

        try {
            table[0] = 1;
        } catch (NoSuchFieldError e) {
        }

        lookupTable = table;
    }
}
