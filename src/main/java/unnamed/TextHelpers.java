/*
 * Static helpers only, and the private constructor stops instances; concat("a", "b", 'c') gives
 * "abc", with the char appended as text, not as a number.
 */
package unnamed;

/**
 * Text helpers: joining strings in order, and trimming.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** Joins its parts in order: the strings first and second, then the character last. */
    public static String concat(String first, String second, char last) {
        return first + second + last;
    }
}
