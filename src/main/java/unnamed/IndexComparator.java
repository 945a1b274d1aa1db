package unnamed;

import java.util.Comparator;

/**
 * Compares ak1 items by the int keyExtractor.e returns for their i field. Kinds 0 and 1 sort
 * ascending; 2 and any other value swap the operands to sort descending.
 */
public final class IndexComparator implements Comparator {
    public final mf keyExtractor;
    public final byte kind;

    public IndexComparator(mf keyExtractor, byte kind) {
        this.kind = kind;
        this.keyExtractor = keyExtractor;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((Comparable)Integer.valueOf(keyExtractor.e(((ak1)obj).i))).compareTo((Object)Integer.valueOf(keyExtractor.e(((ak1)obj2).i)));
            case 1:
                return ((Comparable)Integer.valueOf(keyExtractor.e(((ak1)obj).i))).compareTo((Object)Integer.valueOf(keyExtractor.e(((ak1)obj2).i)));
            case 2:
                return ((Comparable)Integer.valueOf(keyExtractor.e(((ak1)obj2).i))).compareTo((Object)Integer.valueOf(keyExtractor.e(((ak1)obj).i)));
            default:
                return ((Comparable)Integer.valueOf(keyExtractor.e(((ak1)obj2).i))).compareTo((Object)Integer.valueOf(keyExtractor.e(((ak1)obj).i)));
        }
    }
}
