/*
 * Builds the IllegalStateException used for elements that no branch handles.
 */
package unnamed;

/**
 * The failure for an element that the code proved cannot be there.
 */
public final class Unreachable {
    private Unreachable() {
    }

    /**
     * Returns instead of throwing, so call sites write throw and the compiler sees the branch end.
     */
    public static RuntimeException forElement(Object element) {
        return new IllegalStateException("Unexpected element: " + element);
    }
}
