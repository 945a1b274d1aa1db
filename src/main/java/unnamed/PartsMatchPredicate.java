/*
 * Both arrays must have an element at i. Example: expected {null, "home"} against actual {"work",
 * "HOME"} passes at 0 and 1, but a null actual part fails any non-null expected part.
 */
package unnamed;

import java.util.function.IntPredicate;

/**
 * Whether part i of a key matches part i of an entry, ignoring case; a key part left null matches
 * any.
 */
public final class PartsMatchPredicate implements IntPredicate {
    public final String[] expected;
    public final String[] actual;

    public PartsMatchPredicate(String[] expected, String[] actual) {
        this.expected = expected;
        this.actual = actual;
    }

    @Override
    public final boolean test(int i) {
        String part = this.expected[i];
        return part == null || part.equalsIgnoreCase(this.actual[i]);
    }
}
