package unnamed;

public interface NestedScrollHandler {
    /**
     * Implementers that do not override this report a factor of 0.
     */
    default float getScrollFactor() {
        return 0f;
    }

    void dispatch(int status, NestedScrollTarget nested, int[] unconsumedFirst,
                  int[] unconsumedSecond);

}
