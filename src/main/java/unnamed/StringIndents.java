/*
 * Provides string layout helpers: adding a four-space indent to every line, removing the smallest
 * common indent, and removing a margin made of leading whitespace and a '|'. trimIndent and
 * stripMargin drop a blank first and last line. They join the remaining lines with
 * ListUtils.joinTo into a buffer pre-sized to the input length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class StringIndents extends TextWriterBase {
    /**
     * Non-blank lines get four leading spaces. A blank line shorter than four characters becomes
     * four spaces, and a longer blank line is kept unchanged. So "a", "" and "b" become "    a", "
     * " and "    b".
     */
    public static String indent(String self) {
        StringBuilder builder = new StringBuilder();
        builder.append("");
        Iterator lines = kotlin.text.StringsKt.lineSequence(self).iterator();
        int idx = 0;
        while (lines.hasNext()) {
            String line = (String) lines.next();
            if (StringsKt.isBlank(line)) {
                // blank lines are padded up to the indent width
                if (line.length() < 4) {
                    line = "    ";
                }
            } else {
                line = "    ".concat(line);
            }
            // The newline is written before every line except the first, so no separator follows
            // the last line.
            if (++idx > 1) {
                builder.append("\n");
            }
            TextWriterBase.appendElement(builder, line, null);
        }
        builder.append("");
        return builder.toString();
    }

    /**
     * Example: "\n    a\n      b\n" splits into four lines, and the non-blank ones have indents 4
     * and 6. So 4 characters are removed, the blank outer lines are dropped, and "a" and "  b" are
     * kept. With no non-blank line the indent is 0.
     */
    public static String trimIndent(String self) {
        List<String> lines = StringsKt.lines(self);
        ArrayList result = new ArrayList<>();
        Iterator<String> iterator = lines.iterator();
        // Only non-blank lines count toward the common indent, so blank lines inside the text do
        // not force it to zero.
        while (iterator.hasNext()) {
            String element = iterator.next();
            if (!StringsKt.isBlank(element)) {
                result.add(element);
            }
        }
        ArrayList indents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));
        int size = result.size();
        int position = 0;
        while (position < size) {
            String line = (String) result.get(position);
            position++;
            // The indent is the count of leading whitespace characters, with a tab counting as one
            // like a space.
            int length = line.length();
            int firstNonWhitespaceIndex = 0;
            while (true) {
                if (firstNonWhitespaceIndex >= length) {
                    firstNonWhitespaceIndex = -1;
                    break;
                }
                if (!CharsKt.isWhitespace(line.charAt(firstNonWhitespaceIndex))) {
                    break;
                }
                firstNonWhitespaceIndex++;
            }
            if (firstNonWhitespaceIndex == -1) {
                firstNonWhitespaceIndex = line.length();
            }
            indents.add(Integer.valueOf(firstNonWhitespaceIndex));
        }
        Integer minCommonIndent = (Integer) ListUtils.minOrNull(indents);
        int indent = minCommonIndent != null ? minCommonIndent.intValue() : 0;
        int reservedChars = self.length();
        int lastIndex = lines.size() - 1;
        ArrayList trimmedLines = new ArrayList<>();
        Iterator<String> lineIterator = lines.iterator();
        int index = 0;
        while (lineIterator.hasNext()) {
            String trimmed = null;
            String line = lineIterator.next();
            int nextIndex = index + 1;
            // Stops the int index from wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // blank first and last lines are dropped
            if (index != 0 && index != lastIndex || !StringsKt.isBlank(line)) {
                if (indent < 0) {
                    Errors.illegalArgument(HashCombiner.concat(indent, "Requested character count ", " is less than zero."));
                    return null;
                }
                // Cuts at most the line's own length, so an inner blank line shorter than the
                // indent becomes empty and does not throw.
                int cut = line.length();
                if (indent <= cut) {
                    cut = indent;
                }
                trimmed = line.substring(cut);
            }
            if (trimmed != null) {
                trimmedLines.add(trimmed);
            }
            index = nextIndex;
        }
        StringBuilder buffer = new StringBuilder(reservedChars);
        ListUtils.joinTo(trimmedLines, buffer, null, 124);
        return buffer.toString();
    }

    /**
     * Example: "\n  |a\n  b\n" keeps "a" and "  b". The first line loses everything through its
     * '|', the second has no margin and stays as is, and the blank outer lines are dropped.
     */
    public static String stripMargin(String text) {
        if (!StringsKt.isBlank("|")) {
            List<String> lines = StringsKt.lines(text);
            int reservedChars = text.length();
            int lastIndex = lines.size() - 1;
            ArrayList result = new ArrayList<>();
            Iterator<String> lineIterator = lines.iterator();
            int index = 0;
            while (lineIterator.hasNext()) {
                String line = lineIterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (index != 0 && index != lastIndex || !StringsKt.isBlank(line)) {
                    int length = line.length();
                    int firstNonWhitespaceIndex = 0;
                    while (true) {
                        if (firstNonWhitespaceIndex >= length) {
                            firstNonWhitespaceIndex = -1;
                            break;
                        }
                        if (!CharsKt.isWhitespace(line.charAt(firstNonWhitespaceIndex))) {
                            break;
                        }
                        firstNonWhitespaceIndex++;
                    }
                    String stripped;
                    // Only a '|' at the first non-whitespace position counts as margin. A '|'
                    // later in the line, or a whitespace-only line, leaves the line unchanged.
                    if (firstNonWhitespaceIndex == -1 || !line.startsWith("|", firstNonWhitespaceIndex)) {
                        stripped = null;
                    } else {
                        stripped = line.substring("|".length() + firstNonWhitespaceIndex);
                    }
                    // lines without the margin prefix are kept as they are
                    if (stripped != null) {
                        line = stripped;
                    }
                } else {
                    line = null;
                }
                if (line != null) {
                    result.add(line);
                }
                index = nextIndex;
            }
            StringBuilder buffer = new StringBuilder(reservedChars);
            ListUtils.joinTo(result, buffer, null, 124);
            return buffer.toString();
        }
        Errors.illegalArgument("marginPrefix must be non-blank string.");
        return null;
    }
}
