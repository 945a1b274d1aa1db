/*
 * Orders CardItem by date, newest first, because b is compared to a: dates 200 and 100 give a
 * negative result, so 200 sorts first.
 */
package unnamed;

import java.util.Comparator;

/**
 * An ordering chosen by kind. Kind 19: messages (CardItem), newest first.
 */
public final class SwitchComparator implements Comparator {
    public final byte kind;

    public SwitchComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(((CardItem) b).date, ((CardItem) a).date);
    }
}
