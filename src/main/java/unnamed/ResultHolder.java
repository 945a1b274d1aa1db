package unnamed;

import java.util.ArrayList;

/**
 * Pairs a source with a list that starts empty and is filled later.
 */
public final class ResultHolder {
    public final ItemSource source;
    public final ArrayList items;

    public ResultHolder(ItemSource source) {
        this.source = source;
        this.items = new ArrayList();
    }

    /** Kotlin's closeFinally: closes the resource, keeping the first failure as the one thrown. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause);
    }
}
