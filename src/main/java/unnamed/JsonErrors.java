/*
 * Builds the text of a kotlinx.serialization JSON decoding error by constructing the library's own
 * JsonDecodingException and returning only its message, so the wording always matches what the
 * library produces.
 */
package unnamed;

import kotlinx.serialization.json.internal.JsonExceptionsKt;

/**
 * The messages of kotlinx.serialization's JSON errors, as the copied JSON code builds them.
 */
public final class JsonErrors {
    private JsonErrors() {
    }

    /**
     * The library's decoding-error message for message at offset (-1: no offset), with the input
     * when one is given; hint and path are not part of it in this library version.
     */
    public static String buildMessage(int offset, String message, CharSequence input, Object hint, Object path) {
        // A null input picks the two-argument factory, so no input text is added to the message.
        return (input == null ? JsonExceptionsKt.JsonDecodingException(offset, message)
                : JsonExceptionsKt.JsonDecodingException(offset, message, input)).getMessage();
    }
}
