package unnamed;

/**
 * Finds word boundaries in a text from an offset; -1 when there is none.
 */
public interface MenuCallback {
    int findNextNonWhitespace(int offset);

    int findPreviousNonWhitespace(int offset);

    int findNextNonWhitespaceBounded(int offset);

    int findPreviousNonWhitespaceBounded(int offset);
}
