/*
 * Checks a child's start and end against a parent's start and end, using accepted-order masks
 * packed into mode.
 */
package unnamed;

/**
 * RecyclerView's bounds check of a child against its parent: mode holds, for each pair of the
 * child's and the parent's start and end, which orders (greater 1, equal 2, less 4) are accepted.
 */
public class RangeCheck {
    public int mode;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    private static int order(int first, int second) {
        return first > second ? 1 : first == second ? 2 : 4;
    }

    public boolean matches() {
        int[] orders = {order(childStart, parentStart), order(childStart, parentEnd), order(childEnd, parentStart), order(childEnd, parentEnd)};
        for (int i = 0; i < 4; i++) {
            // Comparison i reads bits 4i to 4i+2 of mode, and 0 there sets no condition. For
            // example, a group of 3 on comparison 0 asks for childStart >= parentStart. With 10
            // against 10 the order is 2, and 3 & 2 is nonzero, so the check passes.
            int accepted = (mode >> (i * 4)) & 7;
            if (accepted != 0 && (accepted & orders[i]) == 0) {
                return false;
            }
        }
        return true;
    }
}
