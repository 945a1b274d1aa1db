/*
 * Static pass-throughs to Kotlin's string functions.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Kotlin's string functions, as the copied stdlib code calls them.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** The parts of text between the delimiters, empty parts kept. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        // A limit of 0 means no limit. For example, "a,,b" split on "," gives a, an empty part,
        // then b.
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** The text after the first delimiter; the whole text when it has none. */
    public static String substringAfter(String text, String delimiter) {
        // For example, "k=v=w" after "=" gives "v=w".
        return StringsKt.substringAfter(text, delimiter, text);
    }
}
