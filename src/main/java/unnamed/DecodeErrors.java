/*
 * Static helper that always throws an IOException whose message is the text followed by the
 * decoded value, so "bad header: " and 7 give "bad header: 7".
 */
package unnamed;

import java.io.IOException;

/**
 * Decoding failures of the copied image decoders.
 */
public final class DecodeErrors {
    private DecodeErrors() {
    }

    /** Fails the decode: the message followed by what was decoded instead. */
    public static void raise(Object decoded, String message) throws IOException {
        throw new IOException(message + decoded);
    }
}
