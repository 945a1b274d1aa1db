/*
 * Declares four offset lookups that take and return int offsets; implementations define how the
 * Bounded variants limit their search.
 */
package unnamed;

/**
 * Finds the next or previous non-whitespace offset of a text from an offset; -1 when there is none.
 */
public interface NonWhitespaceFinder {
    int findNextNonWhitespace(int offset);

    int findPreviousNonWhitespace(int offset);

    int findNextNonWhitespaceBounded(int offset);

    int findPreviousNonWhitespaceBounded(int offset);
}
