/*
 * A single shared constant, so file reads name their charset explicitly instead of using the
 * platform default.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset that text files are read in: UTF-8, as Kotlin's Charsets.UTF_8.
 */
public final class TextEncodings {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    private TextEncodings() {
    }
}
