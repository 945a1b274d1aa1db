package unnamed;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

/**
 * Helpers on text read from streams.
 */
public final class ResourceText {
    private ResourceText() {
    }

    /** The whole remaining text of the reader (Kotlin's readText); the reader is not closed. */
    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
