package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Kotlin's use { } ending, as the copied code calls it.
 */
public final class Closeables {
    private Closeables() {
    }

    /** Closes the resource after a failure, keeping the failure as the one thrown. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
