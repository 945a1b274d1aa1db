package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * Kotlin's charset constants, as the copied code reads them.
 */
public final class TextCodecs {
    public static final Charset UTF8 = Charsets.UTF_8;

    private TextCodecs() {
    }
}
