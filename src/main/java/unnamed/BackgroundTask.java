/*
 * Carries three untyped values and a kind tag. run casts them and passes the importer's result
 * straight to the callback, on whatever thread runs the task.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Work that runs off the main thread; kind says what first, second and third are. Kind 12 writes
 * a backup's entries (first) through an SmsImporter (second) and hands the ImportResult to the
 * callback (third).
 */
public final class BackgroundTask implements Task {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public BackgroundTask(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * The kind is not consulted. A field of another type fails its cast with ClassCastException,
     * and the callback's return value is discarded.
     */
    @Override
    public final void run() {
        ((Function1) third).invoke(((SmsImporter) second).restoreMessages((List) first));
    }
}
