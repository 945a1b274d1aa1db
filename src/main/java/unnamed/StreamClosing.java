package unnamed;

import java.io.Closeable;

/**
 * Closes a stream at the end of a use block: Kotlin's closeFinally, which keeps the block's
 * failure and adds a failure of the close to it.
 */
public final class StreamClosing {
    private StreamClosing() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
