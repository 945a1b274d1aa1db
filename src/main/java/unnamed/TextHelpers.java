package unnamed;

/**
 * The string concatenations that R8 folded into calls.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static String concat(String first, String second, char last) {
        return first + second + last;
    }

    /** Kotlin's CharSequence.trim(): the text without its leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
